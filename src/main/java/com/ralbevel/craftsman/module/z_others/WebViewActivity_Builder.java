/*
 * Carries launch data for WebViewActivity in both directions. The nested IntentBuilder puts the
 * url and html extras under the keys 'url' and 'html', and inject/bindExtras reads those same keys
 * back into the activity's fields. The key strings in both halves must match.
 */
package com.ralbevel.craftsman.module.z_others;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ybk.intent.inject.api.Inject;
import com.ybk.intent.inject.api.IntentBuilder;

public final class WebViewActivity_Builder implements Inject {
  
  @Override
  public void inject(Object target) {
    bindExtras((WebViewActivity) target);
  }

  public void bindExtras(WebViewActivity target) {
    Intent intent = target.getIntent();
    // A missing intent, or an intent without extras, leaves url and html at null. A key that is
    // present overwrites its field even when its value is null.
    if (intent == null) return;
    Bundle extras = intent.getExtras();

    if (null == extras) {
      return;
    }

    if (extras.containsKey("url")) {
      target.url = (String) extras.get("url");
    }

    if (extras.containsKey("html")) {
      target.html = (String) extras.get("html");
    }
  }

  public static WebViewActivityIntentBuilder builder(Context context) {
    return new WebViewActivityIntentBuilder(context);
  }

  public static class WebViewActivityIntentBuilder extends IntentBuilder {
    public WebViewActivityIntentBuilder(Context context) {
      super(context, WebViewActivity.class);
    }

    public WebViewActivity_Builder.WebViewActivityIntentBuilder withUrl(String value) {
      super.extra("url", value);
      return this;
    }

    public WebViewActivity_Builder.WebViewActivityIntentBuilder withHtml(String value) {
      super.extra("html", value);
      return this;
    }
  }
}
