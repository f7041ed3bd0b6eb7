/*
 * Copies the endLatitude, endLongitude and address intent extras into a ConstructionMapActivity,
 * and provides a fluent IntentBuilder that writes them under the same keys. inject casts its
 * argument and calls bindExtras. The key strings used when reading and when writing must match for
 * the values to arrive.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ConstructionMapActivity_Builder implements Inject {
  @Override
  public void inject(Object activity) {
    bindExtras((ConstructionMapActivity) activity);
  }

  /**
   * Returns early if there is no intent or no extras, and skips each absent key, so the fields
   * keep their defaults of 0.0 or null.
   */
  public void bindExtras(final ConstructionMapActivity target) {
    Intent intent = target.getIntent();
    if (intent == null) {
      return;
    }
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("endLatitude")) {
      // The cast unboxes the stored object as a Double; a value of another type under this key
      // throws ClassCastException.
      target.endLatitude = (double) bundle.get("endLatitude");
    }
    if (bundle.containsKey("endLongitude")) {
      target.endLongitude = (double) bundle.get("endLongitude");
    }
    if (bundle.containsKey("address")) {
      target.address = (String) bundle.get("address");
    }
  }

  public static ConstructionMapIntentBuilder newBuilder(Context context) {
    return new ConstructionMapIntentBuilder(context);
  }

  public static class ConstructionMapIntentBuilder extends IntentBuilder {
    public ConstructionMapIntentBuilder(Context context) {
      super(context, ConstructionMapActivity.class);
    }

    public ConstructionMapIntentBuilder endLatitude(double endLatitude) {
      super.extra("endLatitude", endLatitude);
      return this;
    }

    public ConstructionMapIntentBuilder endLongitude(double endLongitude) {
      super.extra("endLongitude", endLongitude);
      return this;
    }

    public ConstructionMapIntentBuilder address(String address) {
      super.extra("address", address);
      return this;
    }

  }
}
