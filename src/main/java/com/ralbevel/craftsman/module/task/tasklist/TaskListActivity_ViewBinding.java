/*
 * Binds the toolbar, refresh layout and recycler view of TaskListActivity to its fields and later
 * clears them. The one-argument constructor looks the views up under the window's decor view, and
 * unbind may run only once for each binding.
 */
package com.ralbevel.craftsman.module.task.tasklist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class TaskListActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can clear the fields; null marks the bindings as already cleared.
   */
  private TaskListActivity activity;

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public TaskListActivity_ViewBinding(TaskListActivity activity, View source) {
    this.activity = activity;

    // Each field receives the result of Utils.b for its view id, with the quoted field name passed
    // alongside.
    activity.toolbar = Utils.b(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.ptrDefaultFrameLayout = Utils.b(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    activity.recyclerView = Utils.b(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListActivity activity = this.activity;
    if (activity == null) {
      // A second unbind throws rather than silently clearing nothing.
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropped before the fields are nulled, so the binding no longer refers to the activity.
    this.activity = null;

    activity.toolbar = null;
    activity.ptrDefaultFrameLayout = null;
    activity.recyclerView = null;
  }
}
