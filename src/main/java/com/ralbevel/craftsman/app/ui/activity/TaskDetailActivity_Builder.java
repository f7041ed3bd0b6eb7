/*
 * Moves the taskId extra into and out of intents for TaskDetailActivity. TaskDetailIntentBuilder
 * writes it under "taskId" when a caller builds the launch intent, and injectExtras reads the same
 * key back into the activity's field.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskDetailActivity_Builder implements Inject {
    @Override
    public void inject(Object target) {
        injectExtras((TaskDetailActivity) target);
    }

    public void injectExtras(TaskDetailActivity target) {
        Intent intent = target.getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        // With no intent or no extras the field keeps its default value.
        if (bundle == null) return;

        if (bundle.containsKey("taskId")) {
            // The cast unboxes a Long, so the value must be stored as a long, as taskId(long)
            // does. An Integer stored under this key would throw ClassCastException.
            target.taskId = (long) bundle.get("taskId");
        }
    }

    public static TaskDetailIntentBuilder builder(Context context) {
        return new TaskDetailIntentBuilder(context);
    }

    public static class TaskDetailIntentBuilder extends IntentBuilder {
        public TaskDetailIntentBuilder(Context context) {
            super(context, TaskDetailActivity.class);
        }

        public TaskDetailIntentBuilder taskId(long taskId) {
            super.extra("taskId", taskId);
            return this;
        }
    }
}
