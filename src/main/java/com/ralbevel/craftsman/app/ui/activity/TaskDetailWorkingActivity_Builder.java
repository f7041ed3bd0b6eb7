/*
 * Copies launch extras into TaskDetailWorkingActivity's workId, hadSignIn and hadSignOut, and
 * builds intents that carry them. The keys the Builder writes are the same keys injectExtras
 * reads.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class TaskDetailWorkingActivity_Builder implements Inject {

  @Override
  public void inject(Object activity) {
    injectExtras((TaskDetailWorkingActivity) activity);
  }

  /**
   * A field changes only when its key is present; a missing intent or bundle leaves every field at
   * its default. The id uses the lower-case key "workid".
   */
  public void injectExtras(TaskDetailWorkingActivity activity) {
    Intent intent = activity.getIntent();
    if (intent == null) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }

    if (extras.containsKey("workid")) {
        activity.workId = (Integer) extras.get("workid");
    }
    if (extras.containsKey("hadSignIn")) {
        activity.hadSignIn = (Boolean) extras.get("hadSignIn");
    }
    if (extras.containsKey("hadSignOut")) {
        activity.hadSignOut = (Boolean) extras.get("hadSignOut");
    }
  }

  public static Builder newBuilder(Context context) {
    return new Builder(context);
  }

  /**
   * Each setter adds one extra and returns the builder for chaining. For example,
   * newBuilder(ctx).setWorkId(7).setHadSignIn(true) targets TaskDetailWorkingActivity with two
   * extras.
   */
  public static class Builder extends IntentBuilder {

    public Builder(Context context) {
      super(context, TaskDetailWorkingActivity.class);
    }

     public Builder setWorkId(int workId) {
            super.extra("workid", workId);
            return this;
    }

    public Builder setHadSignIn(boolean hadSignIn) {
            super.extra("hadSignIn", hadSignIn);
            return this;
    }

    public Builder setHadSignOut(boolean hadSignOut) {
            super.extra("hadSignOut", hadSignOut);
            return this;
    }
  }

}
