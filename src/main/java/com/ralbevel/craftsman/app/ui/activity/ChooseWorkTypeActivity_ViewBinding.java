/*
 * Connects the toolbar and recyclerView fields of ChooseWorkTypeActivity to views under a root,
 * using the decor view by default. Each lookup throws when the id is missing or the view has the
 * wrong class. unbind clears both fields and throws if it is called twice.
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

public class ChooseWorkTypeActivity_ViewBinding implements Unbinder {
  private ChooseWorkTypeActivity target;

  @UiThread
  public ChooseWorkTypeActivity_ViewBinding(ChooseWorkTypeActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseWorkTypeActivity_ViewBinding(ChooseWorkTypeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseWorkTypeActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
  }
}
