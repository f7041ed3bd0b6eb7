/*
 * Connects TaskApplyHistoryListActivity's annotated fields and its click handler to views in the
 * activity's layout, and later undoes this. The constructor looks up each view by id and assigns
 * it to the matching field. It then attaches a debounced listener to ivLocal that forwards to
 * click. unbind clears the fields and the listener. The one-argument constructor searches the
 * window's decor view, so the layout must already be set when it runs.
 */
package com.ralbevel.craftsman.module.task.detail.applyHistoryList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class TaskApplyHistoryListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind is detected.
   */
  private TaskApplyHistoryListActivity target;
  /**
   * Kept so that unbind can remove the listener from ivLocal.
   */
  private View clickView;

  @UiThread
  public TaskApplyHistoryListActivity_ViewBinding(TaskApplyHistoryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskApplyHistoryListActivity_ViewBinding(final TaskApplyHistoryListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view has another type. The quoted text names
    // the field in that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.icTaskIcon = Utils.findRequiredViewAsType(source, R.id.icTaskIcon, "field 'icTaskIcon'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDatePostpone = Utils.findRequiredViewAsType(source, R.id.tvDatePostpone, "field 'tvDatePostpone'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLocal, "method 'click'");
    clickView = view;
    // The debouncing listener filters out rapid repeated taps, so a quick double tap on the map
    // icon runs click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskApplyHistoryListActivity target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;
    target.nestedScrollView = null;
    target.icTaskIcon = null;
    target.tvTaskName = null;
    target.tvTaskStatus = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvDatePostpone = null;
    target.ivStatus = null;

    // Removing the listener also drops its reference to the activity, because the listener holds
    // target.
    clickView.setOnClickListener(null);
    clickView = null;
  }
}
