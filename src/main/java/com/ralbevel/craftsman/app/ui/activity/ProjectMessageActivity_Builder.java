/*
 * Passes a task-detail JSON string to ProjectMessageActivity. withDetailJson stores it under the
 * Intent key "data", and injectExtras copies that key back into detailJson on the target. The key
 * differs from the field name, so both sides must keep using "data".
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ProjectMessageActivity_Builder implements Inject {
  public static ProjectMessageActivity_Builder.ProjectMessageIntentBuilder builder(Context context
  ) {
    return new ProjectMessageActivity_Builder.ProjectMessageIntentBuilder(context);
  }

  @Override
  public void inject(Object obj) {
    injectExtras((ProjectMessageActivity) obj);
  }

  public void injectExtras(ProjectMessageActivity target) {
    Intent intent = target.getIntent();
    if (intent == null) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    // Without the key the field keeps its prior value; a null Intent or bundle returns early with
    // the same effect.
    if (extras.containsKey("data")) {
      target.detailJson = (java.lang.String) extras.get("data");
    }
  }

  public static class ProjectMessageIntentBuilder extends IntentBuilder {
    public ProjectMessageIntentBuilder(Context context) {
      super(context, ProjectMessageActivity.class);
    }

    public ProjectMessageActivity_Builder.ProjectMessageIntentBuilder withDetailJson(
        String detailJson) {
      extra("data", detailJson);
      return this;
    }
  }
}
