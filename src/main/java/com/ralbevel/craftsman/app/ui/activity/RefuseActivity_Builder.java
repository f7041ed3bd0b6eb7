/*
 * Reads the "workid" extra from the launching intent into RefuseActivity.workId, and offers a
 * Builder that writes under the same key, so both sides depend on that string matching. A missing
 * intent, extras bundle or key leaves workId unchanged.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class RefuseActivity_Builder implements Inject
{
  @Override
  public void inject(Object target)
  {
    injectExtras(((RefuseActivity)target));
  }

  public void injectExtras(RefuseActivity target)
  {
    android.content.Intent intent = target.getIntent();
    if(intent == null)
      return;
    android.os.Bundle extras = intent.getExtras();
    if(extras == null)
      return;
    if(extras.containsKey("workid"))
    {
      // The value is unboxed from Integer, so a value of another type stored under "workid" throws
      // ClassCastException.
      target.workId = (int)extras.get("workid");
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
      super(context, RefuseActivity.class);
    }

    public Builder setWorkId(int workId)
    {
      super.extra("workid", workId);
      return (Builder) this;
    }
  }
}
