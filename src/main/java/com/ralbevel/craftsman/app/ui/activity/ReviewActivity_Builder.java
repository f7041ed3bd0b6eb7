/*
 * Moves five string extras between an Intent and ReviewActivity under the keys realName, idCard,
 * obverseImage, reverseImage and handImg. A caller starts with builder(context) and chains setters
 * that each store one extra on an intent aimed at ReviewActivity. On the receiving side, inject or
 * injectExtras copies each present key back into the matching field. The key strings on both sides
 * must stay identical, or a value is dropped without error.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ReviewActivity_Builder implements Inject {


  public static ReviewIntentBuilder builder(Context context) {
    return new ReviewIntentBuilder(context);
  }

  @Override
  public void inject(Object target) {
    // Casts first, so a target that is not a ReviewActivity throws ClassCastException.
    injectExtras((ReviewActivity) target);
  }

  public void injectExtras(ReviewActivity target) {
    Intent intent = target.getIntent();
    // A null intent or a null extras bundle leaves every field untouched.
    if(intent != null) {
      Bundle extras;
      extras = intent.getExtras();
      if(extras != null) {
        // Each key is checked on its own, so an absent key keeps the field's current value. The
        // cast throws ClassCastException if a value under one of these keys is not a String.
        if(extras.containsKey("realName"))
          target.realName = (String) extras.get("realName");
        if(extras.containsKey("idCard"))
          target.idCard = (String) extras.get("idCard");
        if(extras.containsKey("obverseImage"))
          target.obverseImage = (String) extras.get("obverseImage");
        if(extras.containsKey("reverseImage"))
          target.reverseImage = (String) extras.get("reverseImage");
        if(extras.containsKey("handImg"))
          target.handImg = (String) extras.get("handImg");
      }
    }
  }

  public static class ReviewIntentBuilder extends IntentBuilder {
    public ReviewIntentBuilder(Context context) {
      super(context, ReviewActivity.class);
    }

    /**
     * Each setter stores one extra under the key that injectExtras reads, then returns this so
     * calls can be chained.
     */
    public ReviewIntentBuilder realName(String value) {
      super.extra("realName", value);
      return this;
    }

    public ReviewIntentBuilder idCard(String value) {
      super.extra("idCard", value);
      return this;
    }

    public ReviewIntentBuilder obverseImage(String value) {
      super.extra("obverseImage", value);
      return this;
    }

    public ReviewIntentBuilder reverseImage(String value) {
      super.extra("reverseImage", value);
      return this;
    }

    public ReviewIntentBuilder handImg(String value) {
      super.extra("handImg", value);
      return this;
    }
  }
}
