/*
 * Carries the task list screen's two launch arguments. TaskListIntentBuilder writes them into an
 * Intent under the keys "type" and "title", and inject and injectExtras read the same keys back
 * into the activity's fields, so the key strings in both halves must stay identical or a value is
 * silently lost.
 */
package com.ralbevel.craftsman.module.task.tasklist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskListActivity_Builder implements Inject {
  @Override
  public void inject(Object target) {
    injectExtras((TaskListActivity) target);
  }

  /**
   * Does nothing when the intent or its extras are null and skips each missing key, so that field
   * keeps its previous value.
   */
  public void injectExtras(TaskListActivity target) {
    Intent intent = target.getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        if (extras.containsKey("type")) {
          // The cast unboxes to int, so the "type" extra must hold an Integer, which is what
          // setType writes.
          target.taskType = (Integer) extras.get("type");
        }
        if (extras.containsKey("title")) {
          target.title = (java.lang.String) extras.get("title");
        }
      }
    }
  }

  public static TaskListActivity_Builder.TaskListIntentBuilder newBuilder(Context context) {
    return new TaskListActivity_Builder.TaskListIntentBuilder(context);
  }

  /**
   * Builds an intent aimed at TaskListActivity; each setter returns the builder so calls can be
   * chained before start.
   */
  public static class TaskListIntentBuilder extends IntentBuilder {
    public TaskListIntentBuilder(Context context) {
      super(context, TaskListActivity.class);
    }

    public TaskListActivity_Builder.TaskListIntentBuilder setType(int value) {
      super.extra("type", value);
      return this;
    }

    public TaskListActivity_Builder.TaskListIntentBuilder setTitle(String value) {
      super.extra("title", value);
      return this;
    }
  }
}
