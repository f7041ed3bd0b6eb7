/*
 * Assigns TaskDetailActivity's annotated view fields from the layout with ButterKnife and routes
 * ivLocal taps to the activity's click method. All eleven fields are resolved in the constructor,
 * and a missing id or mismatched type aborts the binding there. unbind must be called at most
 * once; it nulls the fields and removes the ivLocal listener.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class TaskDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the binding is active; unbind sets it to null and uses that value to detect a
   * repeated call.
   */
  private TaskDetailActivity target;

  /**
   * Remembered so unbind can remove the listener it set.
   */
  private View ivLocalView;

  @UiThread
  public TaskDetailActivity_ViewBinding(TaskDetailActivity target) {
    // Uses the decor view as the search root, which covers the toolbar and the content together.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailActivity_ViewBinding(final TaskDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description when the id is missing or the
    // view has another class. Layout and field types must therefore stay in step.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    target.icTaskIcon = Utils.findRequiredViewAsType(source, R.id.icTaskIcon, "field 'icTaskIcon'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDatePostpone = Utils.findRequiredViewAsType(source, R.id.tvDatePostpone, "field 'tvDatePostpone'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ivLocal, "method 'click'");
    ivLocalView = view;
    // Taps arriving before the previous tap has been handled are dropped by the debouncing
    // listener, so click is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailActivity target = this.target;
    // Guards against a second unbind, which would otherwise null fields on an activity that has
    // already been released.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.coordinatorLayout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.icTaskIcon = null;
    target.tvTaskName = null;
    target.tvTaskStatus = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvDatePostpone = null;
    target.ivStatus = null;

    // Without this the listener would keep a reference to the activity after unbinding.
    ivLocalView.setOnClickListener(null);
    ivLocalView = null;
  }
}
