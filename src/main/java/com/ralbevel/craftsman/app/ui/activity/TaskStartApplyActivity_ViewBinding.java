/*
 * Binds TaskStartApplyActivity's view fields and its map-button click to views in a layout, and
 * later undoes that binding. The one-argument constructor searches the window's decor view. The
 * two-argument constructor takes any root view, finds each id, checks the view's type and stores
 * it in the matching field. unbind clears those fields and the click listener, and it may run only
 * once.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class TaskStartApplyActivity_ViewBinding implements Unbinder {
  /**
   * This is nulled by unbind, and that null is what makes a second unbind throw.
   */
  private TaskStartApplyActivity target;

  /**
   * It is kept only so that unbind can remove the click listener from the same view.
   */
  private View ivLocalView;

  @UiThread
  public TaskStartApplyActivity_ViewBinding(TaskStartApplyActivity target) {
    // This needs the content view to be set already, because the lookups walk the window's current
    // view tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskStartApplyActivity_ViewBinding(final TaskStartApplyActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is not under source or the
    // view there is not of the given class. The quoted field name appears in that message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.icTaskIcon = Utils.findRequiredViewAsType(source, R.id.icTaskIcon, "field 'icTaskIcon'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvDatePostpone = Utils.findRequiredViewAsType(source, R.id.tvDatePostpone, "field 'tvDatePostpone'", TextView.class);
    target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ivLocal, "method 'click'");
    ivLocalView = view;
    // The debouncing listener ignores a click that arrives right after an accepted one, so a quick
    // double tap calls click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskStartApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layoutContainer = null;
    target.icTaskIcon = null;
    target.tvTaskName = null;
    target.tvTaskStatus = null;
    target.tvAddress = null;
    target.tvDate = null;
    target.tvDatePostpone = null;
    target.ivStatus = null;
    target.recyclerView = null;
    target.edtContent = null;

    // Removing the listener drops the anonymous class's reference to target, which would otherwise
    // keep the activity reachable from the view.
    ivLocalView.setOnClickListener(null);
    ivLocalView = null;
  }
}
