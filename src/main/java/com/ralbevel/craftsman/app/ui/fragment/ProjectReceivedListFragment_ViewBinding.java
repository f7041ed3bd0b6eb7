/*
 * Binds a ProjectReceivedListFragment to its layout: the refresh frame and recycler view go into
 * the fragment's fields, and the completed label gets a click listener that forwards to the
 * fragment's click method. The label view is kept in this class, not in the fragment, so unbind
 * can detach its listener before dropping it.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class ProjectReceivedListFragment_ViewBinding implements Unbinder {
  private ProjectReceivedListFragment target;

  private View completedView;

  @UiThread
  public ProjectReceivedListFragment_ViewBinding(final ProjectReceivedListFragment target,
      View source) {
    this.target = target;

    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    completedView = Utils.findRequiredView(source, R.id.tvCompleted, "method 'click'");
    // DebouncingOnClickListener ignores clicks that arrive too soon after the previous one, so a
    // double tap opens the completed list only once.
    completedView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    ProjectReceivedListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;

    completedView.setOnClickListener(null);
    completedView = null;
  }
}
