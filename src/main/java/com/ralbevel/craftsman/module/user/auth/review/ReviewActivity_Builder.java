/*
 * Carries five string values into ReviewActivity through Intent extras. ReviewExtrasBuilder,
 * obtained from builder(context), stores each value under a key that matches the target field's
 * name. When the activity is injected, injectExtras reads the same keys back from its Intent and
 * assigns the fields. Keys on the two sides must stay identical, or a value is silently dropped.
 */
package com.ralbevel.craftsman.module.user.auth.review;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ReviewActivity_Builder implements Inject {
  public static ReviewExtrasBuilder builder(Context context) {
    return new ReviewExtrasBuilder(context);
  }

  /**
   * Copies only keys that are present, so a field whose extra was never set keeps its current
   * value. A null Intent or a null bundle changes nothing. A key present with a null value assigns
   * null. A value of a non-String type under one of these keys throws ClassCastException at the
   * cast.
   */
  public void injectExtras(ReviewActivity target) {
    Intent intent = target.getIntent();
    if (intent != null) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        if (extras.containsKey("realName")) {
            target.realName = (java.lang.String) extras.get("realName");
        }

        if (extras.containsKey("idCard")) {
            target.idCard = (java.lang.String) extras.get("idCard");
        }

        if (extras.containsKey("obverseImage")) {
            target.obverseImage = (java.lang.String) extras.get("obverseImage");
        }

        if (extras.containsKey("reverseImage")) {
            target.reverseImage = (java.lang.String) extras.get("reverseImage");
        }

        if (extras.containsKey("handImg")) {
            target.handImg = (java.lang.String) extras.get("handImg");
        }

      }
    }
  }

  @Override
  public void inject(Object arg0) {
      injectExtras((ReviewActivity) arg0);
  }

  /**
   * Each setter records one extra through IntentBuilder.extra and returns this, so calls can be
   * chained.
   */
  public static class ReviewExtrasBuilder extends IntentBuilder {
    public ReviewExtrasBuilder(Context context) {
        super(context, ReviewActivity.class);
    }

    public ReviewExtrasBuilder setRealName(String value) {
        super.extra("realName", value);
        return this;
    }

    public ReviewExtrasBuilder setIdCard(String value) {
        super.extra("idCard", value);
        return this;
    }

    public ReviewExtrasBuilder setObverseImage(String value) {
        super.extra("obverseImage", value);
        return this;
    }

    public ReviewExtrasBuilder setReverseImage(String value) {
        super.extra("reverseImage", value);
        return this;
    }

    public ReviewExtrasBuilder setHandImg(String value) {
        super.extra("handImg", value);
        return this;
    }

  }
}
