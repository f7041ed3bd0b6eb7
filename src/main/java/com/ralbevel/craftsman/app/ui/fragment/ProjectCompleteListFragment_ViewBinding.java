/*
 * Connects a ProjectCompleteListFragment to its layout: the constructor looks up the toolbar,
 * pull-to-refresh frame and recycler view inside the given root view and stores them in the
 * fragment's fields, and unbind sets those fields back to null. Each lookup is required, so a
 * layout missing any of the three ids makes construction throw.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class ProjectCompleteListFragment_ViewBinding implements Unbinder {
  private ProjectCompleteListFragment target;

  @UiThread
  public ProjectCompleteListFragment_ViewBinding(ProjectCompleteListFragment target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProjectCompleteListFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields of a fragment
    // that may have been bound again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;
  }
}
