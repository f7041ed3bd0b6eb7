/*
 * Carries headerUrl and mobile between an Intent and SettingActivity. builder(context) returns a
 * chainable SettingIntentBuilder that stores each value as an extra on an intent for
 * SettingActivity. injectExtras copies whichever of the two keys are present back into the fields,
 * so the key strings must match on both sides.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class SettingActivity_Builder implements Inject {


  public static SettingIntentBuilder builder(Context context) {
    return new SettingIntentBuilder(context);
  }

  @Override
  public void inject(Object target) {
    // Casts first, so a target that is not a SettingActivity throws ClassCastException.
    injectExtras((SettingActivity) target);
  }

  public void injectExtras(SettingActivity target) {
    Intent intent = target.getIntent();
    // A null intent or a null bundle leaves both fields as they were; each key is checked on its
    // own.
    if(intent != null) {
      Bundle extras;
      extras = intent.getExtras();
      if(extras != null) {
        if(extras.containsKey("headerUrl"))
          target.headerUrl = (String) extras.get("headerUrl");
        if(extras.containsKey("mobile"))
          target.mobile = (String) extras.get("mobile");
      }
    }
  }

  public static class SettingIntentBuilder extends IntentBuilder {
    public SettingIntentBuilder(Context context) {
      super(context, SettingActivity.class);
    }

    /**
     * Each setter stores one extra under the key injectExtras reads and returns this for chaining.
     */
    public SettingIntentBuilder headerUrl(String value) {
      super.extra("headerUrl", value);
      return this;
    }

    public SettingIntentBuilder mobile(String value) {
      super.extra("mobile", value);
      return this;
    }
  }
}
