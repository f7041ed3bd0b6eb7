/*
 * Connects the reset-password activity to its launch intent. injectExtras copies the extras
 * "phoneNum", "title" and "phoneAlterEnable" into the activity's fields. ResetPwdIntentBuilder
 * writes those same keys, so the keys must stay identical in both places.
 */
package com.ralbevel.craftsman.module.account.resetPwd;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ResetPwdActivity_Builder implements Inject {

    @Override
    public void inject(Object target) {
        injectExtras((ResetPwdActivity) target);
    }

    public void injectExtras(ResetPwdActivity target) {
        Intent intent = target.getIntent();
        // With no intent or no extras, every field keeps its default, and phoneAlterEnable stays
        // true.
        if(intent == null) return;
        
        Bundle bundle = intent.getExtras();
        if(bundle == null) return;

        // A key is applied only when it is present, so a missing key leaves the field's default in
        // place.
        if(bundle.containsKey("phoneNum")) {
            target.phoneNum = (String)bundle.get("phoneNum");
        }

        if(bundle.containsKey("title")) {
            target.title = (String)bundle.get("title");
        }

        if(bundle.containsKey("phoneAlterEnable")) {
            // This unboxing cast requires a Boolean stored under this key. A non-Boolean value
            // throws ClassCastException, and a null value throws NullPointerException.
            target.phoneAlterEnable = (Boolean)bundle.get("phoneAlterEnable");
        }
    }    

    public static ResetPwdIntentBuilder newBuilder(Context context) {
        return new ResetPwdIntentBuilder(context);
    }

    public static class ResetPwdIntentBuilder extends IntentBuilder {

        public ResetPwdIntentBuilder(Context context) {
            super(context, ResetPwdActivity.class);
        }

        public ResetPwdIntentBuilder setPhoneNum(String phoneNum) {
            super.extra("phoneNum", phoneNum);
            return this;

        }

        public ResetPwdIntentBuilder setTitle(String title) {
            super.extra("title", title);
            return this;

        }

        /**
         * Stored as a boolean, which is what the Boolean cast in injectExtras expects.
         */
        public ResetPwdIntentBuilder setPhoneAlterEnable(boolean phoneAlterEnable) {
            super.extra("phoneAlterEnable", phoneAlterEnable);
            return this;

        }
    }

}
