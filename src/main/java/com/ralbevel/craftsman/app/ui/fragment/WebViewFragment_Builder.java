/*
 * Fills WebViewFragment's url and html fields from its arguments bundle, and offers a builder that
 * creates the fragment and stores those values under the same "url" and "html" keys.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;

import com.ybk.intent.inject.api.FragmentBuilder;
import com.ybk.intent.inject.api.Inject;

public final class WebViewFragment_Builder implements Inject {
  @Override
  public void inject(Object obj) {
    injectFields((WebViewFragment) obj);
  }

  public void injectFields(WebViewFragment fragment) {
    Bundle bundle = fragment.getArguments();
    // With no arguments both fields stay null; a missing key leaves that field unchanged.
    if (bundle != null) {

      if (bundle.containsKey("url")) {
        // The cast throws ClassCastException if the value under the key is not a String.
        fragment.url = (String) bundle.get("url");
      }

      if (bundle.containsKey("html")) {
        fragment.html = (String) bundle.get("html");
      }
    }
  }

  public static WebViewFragmentArgsBuilder newBuilder() {
    return new WebViewFragmentArgsBuilder(new WebViewFragment());
  }

  public static class WebViewFragmentArgsBuilder extends FragmentBuilder<WebViewFragment> {
    public WebViewFragmentArgsBuilder(WebViewFragment fragment) {
      super(fragment);
    }

    public WebViewFragmentArgsBuilder setUrl(String value) {
      super.extra("url", value);
      return this;
    }

    public WebViewFragmentArgsBuilder setHtml(String value) {
      super.extra("html", value);
      return this;
    }

  }
}
