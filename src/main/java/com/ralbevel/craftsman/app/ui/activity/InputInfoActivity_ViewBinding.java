/*
 * Connects the input-info screen's layout to InputInfoActivity: five views are stored into the
 * activity's fields, and clicks on four layout rows and the next button are routed to its onClick.
 * The views are looked up under a root view, and the clickable views are kept here so that unbind
 * can detach their listeners and clear every reference to the activity. Construct it once after
 * the activity's content view is set, and call unbind exactly once.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class InputInfoActivity_ViewBinding implements Unbinder {
  private InputInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener; the activity has no field for this view.
   */
  private View layoutAddressView;

  private View layoutShopView;

  private View layoutConstructorView;

  private View layoutWorkerTypeView;

  private View btnNextView;

  @UiThread
  public InputInfoActivity_ViewBinding(InputInfoActivity target) {
    // With no root given, lookups start from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputInfoActivity_ViewBinding(final InputInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view is another type, so a layout change
    // fails at bind time rather than later.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_shop_name = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tv_shop_name'", TextView.class);
    target.tv_constructor = Utils.findRequiredViewAsType(source, R.id.tv_constructor, "field 'tv_constructor'", TextView.class);
    target.tv_worker_type = Utils.findRequiredViewAsType(source, R.id.tv_worker_type, "field 'tv_worker_type'", TextView.class);
    // The description string only labels the error message when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    layoutAddressView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one has been
    // handled, so one fast double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shop, "method 'onClick'");
    layoutShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_constructor, "method 'onClick'");
    layoutConstructorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_worker_type, "method 'onClick'");
    layoutWorkerTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    btnNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InputInfoActivity target = this.target;
    // A second unbind call lands here because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.tv_address = null;
    target.tv_shop_name = null;
    target.tv_constructor = null;
    target.tv_worker_type = null;

    // Removing the listener frees the anonymous listener's hold on the activity.
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    layoutShopView.setOnClickListener(null);
    layoutShopView = null;
    layoutConstructorView.setOnClickListener(null);
    layoutConstructorView = null;
    layoutWorkerTypeView.setOnClickListener(null);
    layoutWorkerTypeView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
