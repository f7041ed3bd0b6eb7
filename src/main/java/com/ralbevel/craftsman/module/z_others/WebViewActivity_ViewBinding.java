/*
 * Connects the toolbar and webView fields of a WebViewActivity to views in its layout and clears
 * them again on unbind.
 */
package com.ralbevel.craftsman.module.z_others;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.a.e_2;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.widgets.H5WebView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    // Without an explicit root, the activity window's decor view is used as the source to search
    // for both ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.toolbar = e_2.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.webView = e_2.b(source, R.id.webView, "field 'webView'", H5WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // Unbinding works only once: the target reference is dropped on the first call, so a second
    // call throws IllegalStateException. Both view fields are then nulled so the activity no
    // longer holds the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.webView = null;
  }
}
