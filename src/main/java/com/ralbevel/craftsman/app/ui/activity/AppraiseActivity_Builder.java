/*
 * Carries the eventId extra for the evaluation screen in both directions. AppraiseIntentBuilder
 * writes it into a launch intent, and injectExtras reads it back into the activity under the same
 * key.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class AppraiseActivity_Builder implements Inject {
  @Override
  public void inject(Object target) {
    injectExtras((AppraiseActivity) target);
  }

  public void injectExtras(AppraiseActivity target) {
    Intent i = target.getIntent();
    if (i == null) return;
    Bundle bundle;
    if ((bundle = i.getExtras()) == null) return;
    // If the key is absent, or there is no intent or bundle, eventId stays at 0.
    if (bundle.containsKey("eventId")) {
      target.eventId = (java.lang.Integer) bundle.get("eventId");
    }
  }

  public static AppraiseIntentBuilder newBuilder(Context context) {
    return new AppraiseIntentBuilder(context);
  }

  public static class AppraiseIntentBuilder extends IntentBuilder {
    public AppraiseIntentBuilder(Context context) {
      super(context, AppraiseActivity.class);
    }

    public AppraiseIntentBuilder setEventId(int eventId) {
      super.extra("eventId", eventId);
      return this;
    }
  }
}
