/*
 * Copies the typeId and typeName extras into a DesignTypeActivity and builds intents that carry
 * them. DesignActivity uses newBuilder to open a category.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class DesignTypeActivity_Builder implements Inject {
  @Override
  public void inject(Object activity) {
    bindExtras((DesignTypeActivity) activity);
  }

  /**
   * A missing intent, missing extras or a missing key leaves typeId at 0 and typeName null.
   */
  public void bindExtras(final DesignTypeActivity target) {
    Intent intent = target.getIntent();
    if (intent == null) {
      return;
    }
    Bundle bundle = intent.getExtras();
    if (bundle == null) {
      return;
    }
    if (bundle.containsKey("typeId")) {
      // The stored object has to be an Integer; the cast unboxes it, and any other type throws
      // ClassCastException.
      target.typeId = (int) bundle.get("typeId");
    }
    if (bundle.containsKey("typeName")) {
      target.typeName = (String) bundle.get("typeName");
    }
  }

  public static DesignTypeIntentBuilder newBuilder(Context context) {
    return new DesignTypeIntentBuilder(context);
  }

  public static class DesignTypeIntentBuilder extends IntentBuilder {
    public DesignTypeIntentBuilder(Context context) {
      super(context, DesignTypeActivity.class);
    }

    public DesignTypeIntentBuilder typeId(int typeId) {
      super.extra("typeId", typeId);
      return this;
    }

    public DesignTypeIntentBuilder typeName(String typeName) {
      super.extra("typeName", typeName);
      return this;
    }

  }
}
