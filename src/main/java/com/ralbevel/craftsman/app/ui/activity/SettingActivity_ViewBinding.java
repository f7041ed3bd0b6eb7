/*
 * Binds the toolbar, avatar image and phone text of SettingActivity, and sends clicks on
 * layoutHeader, layoutAlterPwd and btnExit to its single click method, which switches on the view
 * id. Each clickable view is kept in its own field so that unbind can detach its listener. unbind
 * also clears the three view fields and may run only once.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View viewHeader;

  private View viewAlterPwd;

  private View viewExit;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is absent from the tree or the view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layoutHeader, "method 'click'");
    viewHeader = view;
    // All three debounced listeners call the same method, so click must handle every one of these
    // ids.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layoutAlterPwd, "method 'click'");
    viewAlterPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnExit, "method 'click'");
    viewExit = view;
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
    SettingActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.ivHeader = null;
    target.tv_phone = null;

    // Removing each listener drops the anonymous class that captures target, so these views no
    // longer reach the activity.
    viewHeader.setOnClickListener(null);
    viewHeader = null;
    viewAlterPwd.setOnClickListener(null);
    viewAlterPwd = null;
    viewExit.setOnClickListener(null);
    viewExit = null;
  }
}
