/*
 * Carries the single "workid" int extra for TaskDetailUntreatedActivity.
 * ActivityIntentBuilder.workId puts the value under that key when the screen is started, and
 * injectExtras copies it back into the activity's workId field.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

/**
 * TaskDetailUntreatedActivity Intent Builder.
 */
public final class TaskDetailUntreatedActivity_Builder
    implements Inject {

  @Override
  public void inject(final Object object) {
    injectExtras((TaskDetailUntreatedActivity) object);
  }

  public void injectExtras(final TaskDetailUntreatedActivity object) {
    final Intent intent = object.getIntent();
    if (intent != null) {
      final Bundle bundle = intent.getExtras();
      if (bundle != null) {
        // Without the key, workId keeps its default of 0. The value is cast to Integer, so it must
        // have been stored as an int, as workId(int) does.
        if (bundle.containsKey("workid")) {
          object.workId = (Integer) bundle.get("workid");
        }
      }
    }
  }

  public static TaskDetailUntreatedActivity_Builder.ActivityIntentBuilder newBuilder(
      final Context context) {
    return new TaskDetailUntreatedActivity_Builder.ActivityIntentBuilder(context);
  }

  /**
   * Intent Builder.
   */
  public static class ActivityIntentBuilder extends IntentBuilder {

    public ActivityIntentBuilder(final Context context) {
      super(context, TaskDetailUntreatedActivity.class);
    }

    public ActivityIntentBuilder workId(final int value) {
      super.extra("workid", value);
      return this;
    }
  }
}
