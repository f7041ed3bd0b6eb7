/*
 * Carries the isFromAuthClick flag into ChooseTypeOfWorkActivity. The nested Builder writes it as
 * an intent extra, and injectExtras reads the same key back into the activity's field. The key
 * string must match on both sides, and when it is absent the field keeps its default.
 */
package com.ralbevel.craftsman.module.account.workType.outerActivity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ChooseTypeOfWorkActivity_Builder implements Inject {
  @Override
  public void inject(Object object) {
    injectExtras((ChooseTypeOfWorkActivity) object);
  }

  public void injectExtras(ChooseTypeOfWorkActivity object) {
    Intent intent_ = object.getIntent(); if (intent_ != null) {
      Bundle bundle_ = intent_.getExtras();
      if( bundle_ != null) {
        // Checking containsKey first means a missing extra leaves the field alone instead of
        // unboxing a null.
        if (bundle_.containsKey("isFromAuthClick")) object.isFromAuthClick = (Boolean) bundle_.get("isFromAuthClick");
      }
    }
  }

  public static Builder newBuilder(Context packageContext) {
    return new Builder(packageContext);
  }

  public static class Builder  extends IntentBuilder {
    public Builder(Context packageContext) {
      super(packageContext, ChooseTypeOfWorkActivity.class);
    }

    public Builder isFromAuthClick(boolean isFromAuthClick) {
      super.extra("isFromAuthClick", isFromAuthClick);
      return this;
    }

  }
}
