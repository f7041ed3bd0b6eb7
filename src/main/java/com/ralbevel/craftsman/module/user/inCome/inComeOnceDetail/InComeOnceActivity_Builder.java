/*
 * Links InComeOnceActivity to the intent-injection library. TasksIntentBuilder writes the
 * "tasksId" extra onto an intent aimed at that activity. Once the activity is running, inject and
 * injectExtras copy the value back into its field. Both sides must use the same key string.
 */
package com.ralbevel.craftsman.module.user.inCome.inComeOnceDetail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class InComeOnceActivity_Builder implements Inject
{

    @Override
    public void inject(Object target) {
        injectExtras((InComeOnceActivity) target);
    }

    public static TasksIntentBuilder newBuilder(Context context) {
        return new TasksIntentBuilder(context);
    }

    public void injectExtras(InComeOnceActivity target) {
        Intent intent = target.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            // With no extras or no key, tasksId stays as it was. Because the value is cast to Long
            // and then unboxed, a null stored under the key would throw NullPointerException.
            if (extras != null && extras.containsKey("tasksId")) {
                target.tasksId = ((Long) extras.get("tasksId"));
            }
        }
    }

    public static class TasksIntentBuilder extends IntentBuilder {
        public TasksIntentBuilder(Context context) {
            super(context, InComeOnceActivity.class);
        }

        /**
         * Returns this so that calls can be chained before the builder starts the activity.
         */
        public TasksIntentBuilder setTasksId(long tasksId) {
            super.extra("tasksId", tasksId);
            return this;
        }

    }
}
