/*
 * Looks up ProjectMessageActivity's toolbar, scroll view, six text fields and list by id in a root
 * view and stores them in the activity's fields; unbind nulls them again. No click handlers are
 * bound here, so unbind has only fields to clear.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralbevel.craftsman.R;

public class ProjectMessageActivity_ViewBinding implements Unbinder {
  /**
   * Set until unbind and null afterwards, which unbind treats as already cleared.
   */
  private ProjectMessageActivity target;

  @UiThread
  public ProjectMessageActivity_ViewBinding(ProjectMessageActivity target) {
    // The window's decor view is the lookup root, covering the full content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectMessageActivity_ViewBinding(ProjectMessageActivity target, View source) {
    this.target = target;

    // A missing id or a view of another type throws, naming the quoted field, so every one of
    // these nine ids is required in the layout.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.payName = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pay_name_, "field 'payName'", TextView.class);
    target.pSytle = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.p_sytle_, "field 'pSytle'", TextView.class);
    target.taskPrice = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.task_price_, "field 'taskPrice'", TextView.class);
    target.hx = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hx_, "field 'hx'", TextView.class);
    target.house_no = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.house_no, "field 'house_no'", TextView.class);
    target.dt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.dt_, "field 'dt'", TextView.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectMessageActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target before the fields makes a repeat unbind fail at once instead of running
    // twice.
    this.target = null;

    target.toolbar = null;
    target.scrollView = null;
    target.payName = null;
    target.pSytle = null;
    target.taskPrice = null;
    target.hx = null;
    target.house_no = null;
    target.dt = null;
    target.recyclerView = null;
  }
}
