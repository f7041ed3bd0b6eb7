/*
 * Carries an int tab index into MainActivity through Intent extras. builder(context) returns an
 * IntentBuilder whose withIndex stores the value under the key "index". inject, or injectExtras
 * directly, later copies that key from the activity's own Intent into initialTab, so both sides
 * must keep using the same key string.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class MainActivity_Builder implements Inject {
  public static MainActivity_Builder.MainActivityIntentBuilder builder(Context context) {
    return new MainActivity_Builder.MainActivityIntentBuilder(context);
  }

  @Override
  public void inject(Object obj) {
    injectExtras((MainActivity) obj);
  }

  public void injectExtras(MainActivity target) {
    Intent intent = target.getIntent();
    if (intent == null) {
      return;
    }
    Bundle extras = intent.getExtras();
    if (extras == null) {
      return;
    }
    // Reading happens only when both the Intent and its extras bundle exist; a missing key leaves
    // initialTab at whatever value it already held.
    if (extras.containsKey("index")) {
      target.initialTab = (java.lang.Integer) extras.get("index");
    }
  }

  public static class MainActivityIntentBuilder extends IntentBuilder {
    public MainActivityIntentBuilder(Context context) {
      super(context, MainActivity.class);
    }

    public MainActivity_Builder.MainActivityIntentBuilder withIndex(int index) {
      extra("index", index);
      return this;
    }
  }
}
