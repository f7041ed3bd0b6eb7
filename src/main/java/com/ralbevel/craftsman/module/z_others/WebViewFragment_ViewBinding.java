/*
 * Assigns the fragment's webView field from the given root view and clears it on unbind.
 */
package com.ralbevel.craftsman.module.z_others;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.e_2;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.widgets.H5WebView;

public class WebViewFragment_ViewBinding implements Unbinder {
  private WebViewFragment target;

  @UiThread
  public WebViewFragment_ViewBinding(WebViewFragment target, View source) {
    this.target = target;

    target.webView = e_2.b(source, R.id.webView, "field 'webView'", H5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewFragment target = this.target;
    // The target is dropped on the first unbind, so a second call throws. Nulling webView stops
    // the fragment from holding the view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
