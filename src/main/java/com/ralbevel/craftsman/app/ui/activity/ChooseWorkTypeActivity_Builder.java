/*
 * Moves two extras into ChooseWorkTypeActivity: the boolean "isAlter" and the integer list
 * "alterIds". ActivityIntentBuilder writes the same keys, so both sides must keep the key strings
 * identical.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

import java.util.ArrayList;

public final class ChooseWorkTypeActivity_Builder implements Inject {
  @Override
  public void inject(Object target) {
    injectExtras((ChooseWorkTypeActivity) target);
  }

  public void injectExtras(ChooseWorkTypeActivity target) {
    Intent intent = target.getIntent();
    // With no intent or no extras, isAlter stays false and alterIds stays null.
    if (intent == null) return;
    Bundle extras = intent.getExtras();
    if (extras == null) return;
    if (extras.containsKey("isAlter")) {
      Object obj = extras.get("isAlter");
      // The stored value is cast to Boolean and unboxed, so it must be a Boolean.
      target.isAlter = (Boolean) obj;
    }
    if (extras.containsKey("alterIds")) {
      Object obj = extras.get("alterIds");
      // The cast is unchecked, so the extra must hold an ArrayList of Integer, as alterIds() below
      // stores it.
      target.alterIds = (ArrayList<Integer>) obj;
    }
  }

  public static ActivityIntentBuilder builder(Context context) {
    return new ActivityIntentBuilder(context);
  }

  public static class ActivityIntentBuilder extends IntentBuilder {
    public ActivityIntentBuilder(Context context) {
      super(context, ChooseWorkTypeActivity.class);
    }

    public ChooseWorkTypeActivity_Builder.ActivityIntentBuilder isAlter(boolean value) {
      super.extra("isAlter", value);
      return this;
    }

    public ChooseWorkTypeActivity_Builder.ActivityIntentBuilder alterIds(ArrayList<Integer> value) {
      // Stored as an integer array list, the form the cast in injectExtras expects.
      super.putIntegerArrayList("alterIds", value);
      return this;
    }
  }
}
