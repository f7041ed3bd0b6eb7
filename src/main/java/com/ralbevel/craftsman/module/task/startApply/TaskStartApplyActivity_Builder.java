/*
 * Copies the taskId and isFirstApply extras from the launching intent into the activity. It also
 * provides a fluent builder that writes those same keys. The flag is stored under isFirstApply
 * while the field is named firstApply, so both sides must use the key string, not the field name.
 */
package com.ralbevel.craftsman.module.task.startApply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskStartApplyActivity_Builder implements Inject {

    @Override
    public void inject(Object target) {
        injectExtras((TaskStartApplyActivity) target);
    }

    /**
     * An absent intent, bundle or key leaves the fields unchanged, which by default means 0 and
     * false.
     */
    public void injectExtras(TaskStartApplyActivity target) {
        Intent intent = target.getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                if (extras.containsKey("taskId")) {
                    // This is an unboxing cast, so the stored value must be a Long, which
                    // withTaskId ensures by taking a long.
                    target.taskId = (long)extras.get("taskId");
                }
                if (extras.containsKey("isFirstApply")) {
                    target.firstApply = (boolean)extras.get("isFirstApply");
                }
            }
        }
    }

    public static class TaskStartApplyIntentBuilder extends IntentBuilder {

        public TaskStartApplyIntentBuilder(Context context) {
            super(context, TaskStartApplyActivity.class);
        }

        public TaskStartApplyIntentBuilder withTaskId(long taskId) {
            super.extra("taskId", taskId);
            return this;
        }

        public TaskStartApplyIntentBuilder withFirstApply(boolean firstApply) {
            super.extra("isFirstApply", firstApply);
            return this;
        }
    }

    public static TaskStartApplyIntentBuilder newBuilder(Context context) {
        return new TaskStartApplyIntentBuilder(context);
    }
}
