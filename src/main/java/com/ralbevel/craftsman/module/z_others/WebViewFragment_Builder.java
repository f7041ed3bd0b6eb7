/*
 * Creates a WebViewFragment whose arguments carry 'url' and/or 'html', and reads those same keys
 * back into the fragment's fields when inject is called.
 */
package com.ralbevel.craftsman.module.z_others;

import android.os.Bundle;

import com.ybk.intent.inject.api.FragmentBuilder;
import com.ybk.intent.inject.api.Inject;

public final class WebViewFragment_Builder implements Inject {
  
  @Override
  public void inject(Object target) {
    bindExtras((WebViewFragment) target);
  }

  public void bindExtras(WebViewFragment target) {
    // Values are read from the fragment's argument bundle rather than an intent. With no arguments
    // both fields keep their defaults, and any key that is present overwrites its field.
    Bundle extras = target.getArguments();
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

  public static WebViewFragmentBuilder builder() {
    // Each builder() call wraps a fresh fragment instance, and the with... methods add extras
    // under the keys that bindExtras expects.
    return new WebViewFragmentBuilder(new WebViewFragment());
  }

  public static class WebViewFragmentBuilder extends FragmentBuilder<WebViewFragment> {
    public WebViewFragmentBuilder(WebViewFragment fragment) {
      super(fragment);
    }

    public WebViewFragment_Builder.WebViewFragmentBuilder withUrl(String value) {
      super.extra("url", value);
      return this;
    }

    public WebViewFragment_Builder.WebViewFragmentBuilder withHtml(String value) {
      super.extra("html", value);
      return this;
    }
  }
}
