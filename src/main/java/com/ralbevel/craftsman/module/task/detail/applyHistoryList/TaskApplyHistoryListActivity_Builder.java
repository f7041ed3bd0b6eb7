/*
 * Carries the task id from the launching intent into TaskApplyHistoryListActivity and builds
 * intents that start that activity. newBuilder(...).setTaskId(id) stores the id under the key
 * "taskId", and injectExtras reads the same key back into the activity's taskId field. Both sides
 * must therefore use the same key.
 */
package com.ralbevel.craftsman.module.task.detail.applyHistoryList;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskApplyHistoryListActivity_Builder implements Inject {
  @Override
  public void inject(final Object in) {
    injectExtras((TaskApplyHistoryListActivity) in);
  }

  public void injectExtras(final TaskApplyHistoryListActivity in) {
    Intent extraIntent = in.getIntent();
    // With no intent, no extras or no "taskId" key, taskId keeps its current value, which is 0
    // unless it was set earlier.
    if (extraIntent == null) return;
    Bundle extraBundle = extraIntent.getExtras();
    if (extraBundle == null) return;

    if (extraBundle.containsKey("taskId")) {
      // The stored value must unbox as a long; setTaskId stores it that way.
      in.taskId = ((long)extraBundle.get("taskId"));
    }
  }

  public static TaskApplyHistoryListBuilder newBuilder(final Context constext) {
    return new TaskApplyHistoryListBuilder(constext);
  }

  public static class TaskApplyHistoryListBuilder extends IntentBuilder {
    public TaskApplyHistoryListBuilder(final Context context) {
      super(context, TaskApplyHistoryListActivity.class);
    }

    public TaskApplyHistoryListBuilder setTaskId(final long taskId) {
      super.extra("taskId", taskId);
      return this;
    }
  }
}
