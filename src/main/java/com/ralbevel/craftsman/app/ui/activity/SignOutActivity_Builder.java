/*
 * Builds intents that open SignOutActivity with projectName and workId extras, and copies those
 * extras back into the activity's @Extra fields when inject is called.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class SignOutActivity_Builder implements Inject{
  public static class SignOutIntentBuilder extends IntentBuilder {
    public SignOutIntentBuilder(Context context) {
      super(context, SignOutActivity.class);
    }

    public SignOutIntentBuilder projectName(String projectName) {
      super.extra("projectName", projectName);
      return this;
    }

    public SignOutIntentBuilder workId(int workId) {
      super.extra("workId", workId);
      return this;
    }
  }

  @Override
  public void inject(Object object) {
    injectExtras((SignOutActivity) object);
  }

  public void injectExtras(SignOutActivity target) {
    Intent intent = target.getIntent();
    // With no intent or no extras the fields keep their defaults: workId 0 and projectName null.
    if (intent == null) return;
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("projectName")) {
      target.projectName = (String) extras.get("projectName");
    }
    if (extras.containsKey("workId")) {
      // The cast to Integer unboxes into the int field, so a workId extra stored as another type
      // fails here.
      target.workId = (Integer) extras.get("workId");
    }
  }

  public static SignOutIntentBuilder newBuilder(Context context) {
    return new SignOutIntentBuilder(context);
  }
}
