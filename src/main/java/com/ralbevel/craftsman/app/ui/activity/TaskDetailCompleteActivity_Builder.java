/*
 * Carries the workId and projectId extras between a launch intent and TaskDetailCompleteActivity.
 * The nested builder writes them, and injectExtras copies each one that is present back into the
 * activity's fields, leaving absent ones at their defaults.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskDetailCompleteActivity_Builder implements Inject {
    @Override
    public void inject(Object target) {
        injectExtras((TaskDetailCompleteActivity) target);
    }

    public void injectExtras(TaskDetailCompleteActivity target) {
        Intent intent = target.getIntent();
        if (intent == null) return;
        Bundle bundle = intent.getExtras();
        // Without an intent or extras, both fields keep their default of 0.
        if (bundle == null) return;

        // The key is written "workid" in lower case both here and in workId(), so the two must be
        // changed together or the field will never be filled.
        if (bundle.containsKey("workid")) {
            // The cast unboxes an Integer. A value stored under this key as another type, such as
            // a long, throws ClassCastException.
            target.workId = (int) bundle.get("workid");
        }
        if (bundle.containsKey("projectId")) {
            target.projectId = (int) bundle.get("projectId");
        }
    }

    public static TaskDetailCompleteIntentBuilder builder(Context context) {
        return new TaskDetailCompleteIntentBuilder(context);
    }

    public static class TaskDetailCompleteIntentBuilder extends IntentBuilder {
        public TaskDetailCompleteIntentBuilder(Context context) {
            super(context, TaskDetailCompleteActivity.class);
        }

        public TaskDetailCompleteIntentBuilder workId(int workId) {
            super.extra("workid", workId);
            return this;
        }

        public TaskDetailCompleteIntentBuilder projectId(int projectId) {
            // Stored as an int, which matches the Integer unboxing in injectExtras.
            super.extra("projectId", projectId);
            return this;
        }
    }
}
