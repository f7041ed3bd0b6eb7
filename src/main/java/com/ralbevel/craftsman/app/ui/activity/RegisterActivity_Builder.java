/*
 * Copies the "phoneNum" extra from the launching intent into RegisterActivity.phoneNum, and
 * provides a Builder that writes under the same key. A missing intent, extras bundle or key leaves
 * the field unchanged.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class RegisterActivity_Builder implements Inject
{
  @Override
  public void inject(Object target)
  {
    injectExtras(((RegisterActivity)target));
  }

  public void injectExtras(RegisterActivity target)
  {
    android.content.Intent intent = target.getIntent();
    if(intent == null)
      return;
    android.os.Bundle extras = intent.getExtras();
    if(extras == null)
      return;
    if(extras.containsKey("phoneNum"))
    {
      // The value is cast to String, so another type stored under this key throws
      // ClassCastException.
      target.phoneNum = (String) extras.get("phoneNum");
    }
  }

  public static Builder builder(Context context)
  {
    return new Builder(context);
  }

  public static class Builder extends IntentBuilder
  {
    public Builder(Context context)
    {
      super(context, RegisterActivity.class);
    }

    public Builder setPhoneNum(String phoneNum)
    {
      super.extra("phoneNum", phoneNum);
      return (Builder) this;
    }
  }
}
