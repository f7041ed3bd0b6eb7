/*
 * Looks up the toolbar, RecyclerView and pull-to-refresh layout of a DesignTypeActivity by id,
 * assigns them to its fields, and sets them back to null on unbind.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class DesignTypeActivity_ViewBinding implements Unbinder {
  private DesignTypeActivity target;

  @UiThread
  public DesignTypeActivity_ViewBinding(DesignTypeActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DesignTypeActivity_ViewBinding(DesignTypeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DesignTypeActivity target = this.target;
    // The target reference is dropped before the fields are cleared, so calling unbind a second
    // time throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.ptrDefaultFrameLayout = null;
  }
}
