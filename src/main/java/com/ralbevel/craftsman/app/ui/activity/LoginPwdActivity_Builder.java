/*
 * Moves the phoneNum value into and out of intents for LoginPwdActivity. ExtraBuilder puts the
 * value under the "phoneNum" key for an intent aimed at LoginPwdActivity, and injectExtras reads
 * that same key back into the activity's field.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class LoginPwdActivity_Builder implements Inject {
  @Override
  public void inject(Object target) {
    injectExtras((LoginPwdActivity) target);
  }

  public void injectExtras(LoginPwdActivity activity) {
    // No intent or no extras leaves phoneNum at its current value.
    if ((activity.getIntent() == null) || (activity.getIntent().getExtras() == null)) {
     	return;
    }
    Intent intent = activity.getIntent();

    Bundle bundle = intent.getExtras();
    // The key must match the one written by withPhoneNum, otherwise the field is never set.
    if (bundle.containsKey("phoneNum")) {
      activity.phoneNum = (String) bundle.get("phoneNum");
    }
  }

  public static ExtraBuilder newBuilder(Context context) {
    return new ExtraBuilder(context);
  }

  public static class ExtraBuilder extends IntentBuilder {
    public ExtraBuilder(Context context) {
      super(context, LoginPwdActivity.class);
    }

    /**
     * Returns the builder so more calls can be chained before starting the intent.
     */
    public ExtraBuilder withPhoneNum(String value) {
      super.extra("phoneNum", value);
      return this;
    }
  }
}
