/*
 * Moves the boolean "isFromAuthClick" intent extra into ChooseTypeOfWorkActivity.fromAuthClick.
 * ActivityIntentBuilder writes that extra under the same key when building the launch intent, so
 * both sides must keep the key string identical.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ChooseTypeOfWorkActivity_Builder implements Inject {
  @Override
  public void inject(Object target) {
    injectExtras((ChooseTypeOfWorkActivity) target);
  }

  public void injectExtras(ChooseTypeOfWorkActivity target) {
    Intent intent = target.getIntent();
    // With no intent or no extras, fromAuthClick keeps its default of false.
    if (intent == null) return;
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("isFromAuthClick")) {
      Object obj = extras.get("isFromAuthClick");
      // The stored object is cast to Boolean and unboxed, so the extra must hold a Boolean value.
      target.fromAuthClick = (Boolean) obj;
    }
  }

  public static ActivityIntentBuilder builder(Context context) {
    return new ActivityIntentBuilder(context);
  }

  public static class ActivityIntentBuilder extends IntentBuilder {
    public ActivityIntentBuilder(Context context) {
      super(context, ChooseTypeOfWorkActivity.class);
    }

    /**
     * Writes under the same key that injectExtras reads.
     */
    public ChooseTypeOfWorkActivity_Builder.ActivityIntentBuilder fromAuthClick(boolean value) {
      super.extra("isFromAuthClick", value);
      return this;
    }
  }
}
