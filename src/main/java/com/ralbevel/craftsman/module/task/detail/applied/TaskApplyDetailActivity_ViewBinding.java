/*
 * Connects TaskApplyDetailActivity to its layout. The constructor finds each view by id, checks
 * its type and stores it on the activity's field. It then attaches debounced click listeners that
 * forward to the activity's click method. Seven views get listeners, and five of those have no
 * activity field, so all seven references are kept here for removal. unbind undoes both steps by
 * nulling the activity's view fields and then detaching and dropping each listener. A second call
 * throws.
 */
package com.ralbevel.craftsman.module.task.detail.applied;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.statusbutton.StatusSmallButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskApplyDetailActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; it becomes null after unbind, which is how a repeated unbind is detected.
   */
  private TaskApplyDetailActivity target;

  /**
   * Views that carry click listeners, kept so unbind can detach each one.
   */
  private View btnApplyAgainView;

  private View layoutMoreView;

  private View ivLocalView;

  private View layoutUnSendView;

  private View layoutUnSignForView;

  private View layoutCompleteView;

  private View layoutAllView;

  @UiThread
  public TaskApplyDetailActivity_ViewBinding(TaskApplyDetailActivity target) {
    // Searches from the window's decor view, so every id below must be present in the activity's
    // inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskApplyDetailActivity_ViewBinding(final TaskApplyDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent or the view has a different type, and the quoted
    // field description goes into the message.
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
    target.ivWorkerHeader = Utils.findRequiredViewAsType(source, R.id.ivWorkerHeader, "field 'ivWorkerHeader'", RoundedImageView.class);
    target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tvWorkerName, "field 'tvWorkerName'", TextView.class);
    target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tvApplyDate, "field 'tvApplyDate'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.tvApplyInfoContent = Utils.findRequiredViewAsType(source, R.id.tvApplyInfoContent, "field 'tvApplyInfoContent'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recyclerViewPerson, "field 'recyclerViewPerson'", RecyclerView.class);
    // btnApplyAgain is looked up once and serves both the field and the listener, so the
    // description names both uses.
    view = Utils.findRequiredView(source, R.id.btnApplyAgain, "field 'btnApplyAgain' and method 'click'");
    target.btnApplyAgain = Utils.castView(view, R.id.btnApplyAgain, "field 'btnApplyAgain'", StatusSmallButton.class);
    btnApplyAgainView = view;
    // The debouncing listener ignores a second click that arrives before its re-enable runs on the
    // main thread, so a rapid double tap reaches click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutMore, "field 'layoutMore' and method 'click'");
    target.layoutMore = Utils.castView(view, R.id.layoutMore, "field 'layoutMore'", LinearLayout.class);
    layoutMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_un_send_count = Utils.findRequiredViewAsType(source, R.id.tv_un_send_count, "field 'tv_un_send_count'", TextView.class);
    target.tv_un_sign_for_count = Utils.findRequiredViewAsType(source, R.id.tv_un_sign_for_count, "field 'tv_un_sign_for_count'", TextView.class);
    target.tv_complete_count = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'tv_complete_count'", TextView.class);
    // These five views have no activity field; only their listener is bound, and click tells them
    // apart by id.
    view = Utils.findRequiredView(source, R.id.ivLocal, "method 'click'");
    ivLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_un_send, "method 'click'");
    layoutUnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_un_sign_for, "method 'click'");
    layoutUnSignForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_complete, "method 'click'");
    layoutCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all, "method 'click'");
    layoutAllView = view;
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
    TaskApplyDetailActivity target = this.target;
    // Clearing target first means a second unbind fails at this check instead of touching fields
    // that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views; any later use of these
    // fields in the activity will find null.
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
    target.ivWorkerHeader = null;
    target.tvWorkerName = null;
    target.tvApplyDate = null;
    target.ivMore = null;
    target.tvApplyInfoContent = null;
    target.recyclerView = null;
    target.recyclerViewPerson = null;
    target.btnApplyAgain = null;
    target.layoutMore = null;
    target.appBarLayout = null;
    target.tv_all_count = null;
    target.tv_un_send_count = null;
    target.tv_un_sign_for_count = null;
    target.tv_complete_count = null;

    // Listeners are detached before the references are dropped, so these views no longer call back
    // into the activity.
    btnApplyAgainView.setOnClickListener(null);
    btnApplyAgainView = null;
    layoutMoreView.setOnClickListener(null);
    layoutMoreView = null;
    ivLocalView.setOnClickListener(null);
    ivLocalView = null;
    layoutUnSendView.setOnClickListener(null);
    layoutUnSendView = null;
    layoutUnSignForView.setOnClickListener(null);
    layoutUnSignForView = null;
    layoutCompleteView.setOnClickListener(null);
    layoutCompleteView = null;
    layoutAllView.setOnClickListener(null);
    layoutAllView = null;
  }
}
