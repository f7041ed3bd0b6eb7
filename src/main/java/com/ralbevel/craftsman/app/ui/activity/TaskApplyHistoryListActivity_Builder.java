/*
 * Copies the long "taskId" extra into TaskApplyHistoryListActivity and builds start intents that
 * carry it; TaskApplyDetailActivity opens the history screen through newBuilder and setTaskId.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskApplyHistoryListActivity_Builder implements Inject {
    @Override
    public void inject(Object target) {
        this.injectExtras((TaskApplyHistoryListActivity)target);
    }

    public void injectExtras(TaskApplyHistoryListActivity instance) {
        Intent intent = instance.getIntent();
        if(intent != null) {
            Bundle extras = intent.getExtras();
            if(extras != null) {
                if(extras.containsKey("taskId")) {
                    // The field is set only when the key is present, otherwise it stays 0; the
                    // cast to Long needs a value stored as a long, as setTaskId stores it.
                    instance.taskId = ((Long)extras.get("taskId")).longValue();
                }
            }
        }
    }

    public static TaskApplyHistoryListActivity_Builder.TaskApplyHistoryIntentBuilder newBuilder(Context context) {
        return new TaskApplyHistoryListActivity_Builder.TaskApplyHistoryIntentBuilder(context);
    }

    public static class TaskApplyHistoryIntentBuilder extends IntentBuilder {
        public TaskApplyHistoryIntentBuilder(Context context) {
            super(context, TaskApplyHistoryListActivity.class);
        }

        public TaskApplyHistoryListActivity_Builder.TaskApplyHistoryIntentBuilder setTaskId(long value) {
            // The key must be the same one injectExtras reads.
            super.extra("taskId", value);
            return this;
        }
    }
}
