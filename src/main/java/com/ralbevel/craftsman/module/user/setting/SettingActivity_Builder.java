/*
 * Carries the headerUrl and mobile extras into SettingActivity. SettingIntentBuilder writes them
 * under string keys when the screen is launched, and inject and injectExtras copy them back into
 * the activity's fields. Each key is checked on its own, so either may be omitted, leaving that
 * field null.
 */
package com.ralbevel.craftsman.module.user.setting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class SettingActivity_Builder implements Inject
{

    @Override
    public void inject(Object target) {
        injectExtras((SettingActivity) target);
    }

    public static SettingIntentBuilder newBuilder(Context context) {
        return new SettingIntentBuilder(context);
    }

    public void injectExtras(SettingActivity target) {
        Intent intent = target.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // A key present with a null value assigns null. A non-String value under either key
            // would throw ClassCastException here.
            if (extras != null) {
                if (extras.containsKey("headerUrl")) {
                    target.headerUrl = ((String) extras.get("headerUrl"));
                }
                if (extras.containsKey("mobile")) {
                    target.mobile = ((String) extras.get("mobile"));
                }
            }
        }
    }

    public static class SettingIntentBuilder extends IntentBuilder {
        public SettingIntentBuilder(Context context) {
            super(context, SettingActivity.class);
        }

        /**
         * These keys must match the strings read in injectExtras.
         */
        public SettingIntentBuilder setHeaderUrl(String headerUrl) {
            super.extra("headerUrl", headerUrl);
            return this;
        }

        public SettingIntentBuilder setMobile(String mobile) {
            super.extra("mobile", mobile);
            return this;
        }

    }
}
