/*
 * Passes a work id to ReApplyAcceptanceActivity. withWorkId stores it under the Intent key
 * "workid", and injectExtras copies it back into workId. The lowercase key is what both sides
 * share; the field name plays no part in the lookup.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ReApplyAcceptanceActivity_Builder implements Inject {
  public static ReApplyAcceptanceActivity_Builder.ReApplyAcceptanceIntentBuilder builder(
      Context context) {
    return new ReApplyAcceptanceActivity_Builder.ReApplyAcceptanceIntentBuilder(context);
  }

  @Override
  public void inject(Object obj) {
    injectExtras((ReApplyAcceptanceActivity) obj);
  }

  public void injectExtras(ReApplyAcceptanceActivity target) {
    Intent intent = target.getIntent();
    if (intent == null) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    if (extras.containsKey("workid")) {
      // The stored value is unboxed into the int field; when the key is absent workId keeps its
      // previous value, 0 on a new activity.
      target.workId = (java.lang.Integer) extras.get("workid");
    }
  }

  public static class ReApplyAcceptanceIntentBuilder extends IntentBuilder {
    public ReApplyAcceptanceIntentBuilder(Context context) {
      super(context, ReApplyAcceptanceActivity.class);
    }

    public ReApplyAcceptanceActivity_Builder.ReApplyAcceptanceIntentBuilder withWorkId(int workId) {
      extra("workid", workId);
      return this;
    }
  }
}
