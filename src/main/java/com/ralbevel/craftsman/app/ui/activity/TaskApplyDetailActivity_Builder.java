/*
 * Copies the long "taskId" extra into TaskApplyDetailActivity and builds intents that carry it,
 * using the same key on both sides.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskApplyDetailActivity_Builder implements Inject {
    @Override
    public void inject(Object target) {
        this.injectExtras((TaskApplyDetailActivity)target);
    }

    public void injectExtras(TaskApplyDetailActivity instance) {
        Intent intent = instance.getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                if(extras.containsKey("taskId")) {
                    // The field is set only when the key is present, otherwise it keeps 0; the
                    // cast to Long needs the value stored as a long, which setTaskId does.
                    instance.taskId = ((Long)extras.get("taskId")).longValue();
                }
            }
        }
    }

    public static TaskApplyDetailActivity_Builder.TaskApplyDetailIntentBuilder newBuilder(Context context) {
        return new TaskApplyDetailActivity_Builder.TaskApplyDetailIntentBuilder(context);
    }

    public static class TaskApplyDetailIntentBuilder extends IntentBuilder {
        public TaskApplyDetailIntentBuilder(Context context) {
            super(context, TaskApplyDetailActivity.class);
        }

        public TaskApplyDetailActivity_Builder.TaskApplyDetailIntentBuilder setTaskId(long value) {
            // The key must match the one injectExtras reads.
            super.extra("taskId", value);
            return this;
        }
    }
}
