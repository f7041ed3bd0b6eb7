/*
 * Carries the task id into TaskApplyDetailActivity as an intent extra keyed "taskId". Callers
 * chain newBuilder(context).taskId(id).start() to put the long into the intent. inject reads it
 * back into the activity's taskId field, and leaves the field unchanged when the intent, its
 * extras or the key are missing.
 */
package com.ralbevel.craftsman.module.task.detail.applied;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskApplyDetailActivity_Builder implements Inject {
  @Override
  public void inject(Object intentObj) {
    injectExtras((TaskApplyDetailActivity) intentObj);
  }

  public void injectExtras(TaskApplyDetailActivity target) {
    Intent intent = target.getIntent();
    if (intent == null) return;
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("taskId")) {
          target.taskId = (Long) extras.get("taskId");
    }
  }

  public static TaskIdBuilder newBuilder(Context context) {
    return new TaskIdBuilder(context);
  }

  public static class TaskIdBuilder extends IntentBuilder {
    public TaskIdBuilder(Context context) {
      super(context, TaskApplyDetailActivity.class);
    }

    public TaskIdBuilder taskId(long taskId) {
          super.extra("taskId", taskId);
          return this;
    }
  }
}
