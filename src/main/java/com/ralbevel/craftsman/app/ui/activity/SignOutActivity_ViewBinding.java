/*
 * Finds the four required views in the source view and assigns them to the activity's fields, and
 * sends layout_local clicks to the activity's click method. unbind reverses this: it nulls the
 * view fields and removes the click listener. It may run only once per binding.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.ralbevel.craftsman.R;

/**
 * Binds SignOutActivity's views and the layout_local click; unbind() undoes this.
 */
public class SignOutActivity_ViewBinding implements Unbinder {
  private SignOutActivity target;

  /**
   * Kept so unbind can detach the click listener it installed.
   */
  private View layoutLocalView;

  @UiThread
  public SignOutActivity_ViewBinding(SignOutActivity target) {
    // Searches the whole window's decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignOutActivity_ViewBinding(final SignOutActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of a different type fails here, naming the field in the message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.signOutEt = Utils.findRequiredViewAsType(source, R.id.sign_out_et, "field 'signOutEt'", EditText.class);
    target.tv_local = Utils.findRequiredViewAsType(source, R.id.tv_local, "field 'tv_local'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_local, "method 'click'");
    layoutLocalView = view;
    // The debouncing listener ignores extra clicks that arrive right after one is handled.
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
    SignOutActivity target = this.target;
    // A second unbind throws because target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.recyclerView = null;
    target.signOutEt = null;
    target.tv_local = null;

    layoutLocalView.setOnClickListener(null);
    layoutLocalView = null;
  }
}
