/*
 * Carries the task id from the launching intent into TaskDetailActivity and builds intents that
 * start that activity. setTaskId stores the id under "taskId", and injectExtras reads that key
 * back into the taskId field.
 */
package com.ralbevel.craftsman.module.task.detail.unApply;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskDetailActivity_Builder implements Inject {
  @Override
  public void inject(final Object in) {
    injectExtras((TaskDetailActivity) in);
  }

  public void injectExtras(final TaskDetailActivity in) {
    Intent extraIntent = in.getIntent();
    // With no intent, no extras or no "taskId" key, the field keeps its current value, which is 0
    // unless it was set earlier.
    if (extraIntent == null) return;
    Bundle extraBundle = extraIntent.getExtras();
    if (extraBundle == null) return;

    if (extraBundle.containsKey("taskId")) {
      // The stored value must unbox as a long; setTaskId stores it that way.
      in.taskId = ((long)extraBundle.get("taskId"));
    }
  }

  public static TaskDetailBuilder newBuilder(final Context constext) {
    return new TaskDetailBuilder(constext);
  }

  public static class TaskDetailBuilder extends IntentBuilder {
    public TaskDetailBuilder(final Context context) {
      super(context, TaskDetailActivity.class);
    }

    public TaskDetailBuilder setTaskId(final long taskId) {
      super.extra("taskId", taskId);
      return this;
    }
  }
}
