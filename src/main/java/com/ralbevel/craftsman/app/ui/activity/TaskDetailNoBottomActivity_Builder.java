/*
 * Carries the task id between screens. WorkIdBuilder puts it into the launching intent under
 * "workid", and injectExtras copies it back into TaskDetailNoBottomActivity.workId. Both sides
 * must use the same key for the value to arrive.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskDetailNoBottomActivity_Builder implements Inject {
  @Override
  public void inject(Object object) {
    injectExtras((TaskDetailNoBottomActivity) object);
  }
  
  public void injectExtras(TaskDetailNoBottomActivity object) {
    Intent intent = object.getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        // If the intent, its extras or the key is missing, workId keeps whatever value it already
        // had.
        if (extras.containsKey("workid")) {
          object.workId = (Integer) extras.get("workid");
        }
      }
    }
  }
  
  public static WorkIdBuilder newBuilder(Context context) {
    return new WorkIdBuilder(context);
  }
  
  public static class WorkIdBuilder extends IntentBuilder {
    public WorkIdBuilder(Context context) {
      super(context, TaskDetailNoBottomActivity.class);
    }
    
    public WorkIdBuilder setWorkId(int value) {
      super.extra("workid", value);
      return this;
    }
  }
}
