/*
 * Reads the "tasksId" extra from an InComeOnceActivity's Intent into its tasksId field, and builds
 * Intents that carry it. inject casts its argument and hands it to bindExtras. withTasksId and
 * bindExtras share the key, so both must change together.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final  class InComeOnceActivity_Builder implements Inject{
    @Override
    public void inject(Object target) {

        bindExtras((InComeOnceActivity)target);
    }

    public void bindExtras(InComeOnceActivity target) {
        Intent intent = target.getIntent();
        // A missing Intent, missing extras or an absent key all leave tasksId unchanged.
        if(intent == null) {
            return;
        }
        Bundle extras = intent.getExtras();
        if(extras == null){
            return;
        }
        if(extras.containsKey("tasksId")){
            // withTasksId stores a long, which comes back as a boxed Long and is unboxed here, so
            // 42L sent becomes 42.
            target.tasksId = (Long) extras.get("tasksId");
        }
    }

    public static InComeOnceBuilder builder(Context context) {
        return new InComeOnceBuilder(context);
    }

    public static class InComeOnceBuilder extends IntentBuilder{
        public InComeOnceBuilder(Context context) {
            super(context,InComeOnceActivity.class);
        }

        public InComeOnceBuilder withTasksId(long value) {
            super.extra("tasksId", value);
            return this;
        }
    }
}
