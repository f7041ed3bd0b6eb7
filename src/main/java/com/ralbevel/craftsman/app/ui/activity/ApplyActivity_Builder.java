/*
 * Carries the extras for the acceptance-request screen in both directions. ApplyIntentBuilder puts
 * workId, projectId, contentId, projectName and taskName into an intent under fixed keys.
 * injectExtras reads the same keys back into the activity's fields. The key strings in both halves
 * must match for a value to arrive.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ApplyActivity_Builder implements Inject {
  @Override
  public void inject(Object target) {
    injectExtras((ApplyActivity) target);
  }

  public void injectExtras(ApplyActivity target) {
    Intent i = target.getIntent();
    // Without an intent or extras bundle, all fields keep their defaults.
    if (i == null) return;
    Bundle bundle;
    if ((bundle = i.getExtras()) == null) return;
    // Each key is copied only if present, so an omitted setter leaves its field at its default.
    // The int values are cast to Integer and unboxed.
    if (bundle.containsKey("workId")) {
      target.workId = (java.lang.Integer) bundle.get("workId");
    }
    if (bundle.containsKey("projectId")) {
      target.projectId = (java.lang.Integer) bundle.get("projectId");
    }
    if (bundle.containsKey("contentId")) {
      target.contentId = (java.lang.Integer) bundle.get("contentId");
    }
    if (bundle.containsKey("projectName")) {
      target.projectName = (java.lang.String) bundle.get("projectName");
    }
    if (bundle.containsKey("taskName")) {
      target.taskName = (java.lang.String) bundle.get("taskName");
    }
  }

  /**
   * Entry point for building the launch intent. Chain the setters for the values the screen needs.
   */
  public static ApplyIntentBuilder newBuilder(Context context) {
    return new ApplyIntentBuilder(context);
  }

  public static class ApplyIntentBuilder extends IntentBuilder {
    public ApplyIntentBuilder(Context context) {
      super(context, ApplyActivity.class);
    }

    public ApplyIntentBuilder setWorkId(int workId) {
      super.extra("workId", workId);
      return this;
    }

    public ApplyIntentBuilder setProjectId(int projectId) {
      super.extra("projectId", projectId);
      return this;
    }

    public ApplyIntentBuilder setContentId(int contentId) {
      super.extra("contentId", contentId);
      return this;
    }

    public ApplyIntentBuilder setProjectName(String projectName) {
      super.extra("projectName", projectName);
      return this;
    }

    public ApplyIntentBuilder setTaskName(String taskName) {
      super.extra("taskName", taskName);
      return this;
    }
  }
}
