/*
 * Looks up the refresh frame and recycler view of a ProjectUnReceivedListFragment in the root
 * view, assigns them to its fields, and sets them back to null in unbind. Both ids are required,
 * so a layout lacking either makes binding throw when it is constructed.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class ProjectUnReceivedListFragment_ViewBinding implements Unbinder {
  private ProjectUnReceivedListFragment target;

  @UiThread
  public ProjectUnReceivedListFragment_ViewBinding(ProjectUnReceivedListFragment target,
      View source) {
    this.target = target;

    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ProjectUnReceivedListFragment target = this.target;
    // The check makes a second unbind throw rather than run against an already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;
  }
}
