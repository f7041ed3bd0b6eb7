/*
 * Copies the "phoneNum", "title" and "phoneAlterEnable" extras from the launching intent into
 * ResetPwdActivity, and provides a Builder with one setter per key that writes under the same
 * string. Each key is checked on its own, so an absent key leaves that field at its default: null
 * for the strings, true for phoneAlterEnable. A missing intent or extras bundle leaves all three
 * unchanged.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class ResetPwdActivity_Builder implements Inject
{
  @Override
  public void inject(Object target)
  {
    injectExtras(((ResetPwdActivity)target));
  }

  public void injectExtras(ResetPwdActivity target)
  {
    android.content.Intent intent = target.getIntent();
    if(intent == null)
      return;
    android.os.Bundle extras = intent.getExtras();
    if(extras == null)
      return;
    if(extras.containsKey("phoneNum"))
    {
      // Cast to String; a value of another type under this key throws ClassCastException.
      target.phoneNum = (String) extras.get("phoneNum");
    }
    if(extras.containsKey("title"))
    {
      target.title = (String) extras.get("title");
    }
    if(extras.containsKey("phoneAlterEnable"))
    {
      // Unboxed from Boolean, so a value of another type stored under this key throws
      // ClassCastException.
      target.phoneAlterEnable = (boolean) extras.get("phoneAlterEnable");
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
      super(context, ResetPwdActivity.class);
    }

    public Builder setPhoneNum(String phoneNum)
    {
      super.extra("phoneNum", phoneNum);
      return (Builder) this;
    }

    public Builder setTitle(String title)
    {
      super.extra("title", title);
      return (Builder) this;
    }

    public Builder setPhoneAlterEnable(boolean phoneAlterEnable)
    {
      super.extra("phoneAlterEnable", phoneAlterEnable);
      return (Builder) this;
    }
  }
}
