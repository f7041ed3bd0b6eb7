/*
 * Connects the SMS login screen's layout to LoginActivity: two edit fields are looked up by type,
 * and four views are both stored into activity fields and given click listeners that call onClick.
 * Each clickable view is found once and the same instance serves the field and the listener.
 * unbind clears the activity fields, detaches every listener and refuses a second call.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four references let unbind detach listeners after the activity's own fields are nulled.
   */
  private View loginRegisterView;

  private View sendSmsCodeView;

  private View clearSmsView;

  private View clearPhoneView;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the lookup root, so the layout must be inflated first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.edt_account = Utils.findRequiredViewAsType(source, R.id.edt_account, "field 'edt_account'", EditText.class);
    target.edt_sms_code = Utils.findRequiredViewAsType(source, R.id.edt_sms_code, "field 'edt_sms_code'", EditText.class);
    // The description names both the field and the method so that a missing view reports both
    // uses.
    view = Utils.findRequiredView(source, R.id.tv_login_register, "field 'tv_login_register' and method 'onClick'");
    // The cast checks the already-found view's type instead of searching again; a wrong type
    // throws here.
    target.tv_login_register = Utils.castView(view, R.id.tv_login_register, "field 'tv_login_register'", TextView.class);
    loginRegisterView = view;
    // Debouncing means two taps within one handling cycle send only one request to the presenter.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_send_sms_code, "field 'tv_send_sms_code' and method 'onClick'");
    target.tv_send_sms_code = Utils.castView(view, R.id.tv_send_sms_code, "field 'tv_send_sms_code'", TextView.class);
    sendSmsCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_sms, "field 'iv_clear_sms' and method 'onClick'");
    target.iv_clear_sms = Utils.castView(view, R.id.iv_clear_sms, "field 'iv_clear_sms'", ImageView.class);
    clearSmsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'iv_clear_phone' and method 'onClick'");
    target.iv_clear_phone = Utils.castView(view, R.id.iv_clear_phone, "field 'iv_clear_phone'", ImageView.class);
    clearPhoneView = view;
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
    LoginActivity target = this.target;
    // Guards against a double unbind, which would otherwise null fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edt_account = null;
    target.edt_sms_code = null;
    target.tv_login_register = null;
    target.tv_send_sms_code = null;
    target.iv_clear_sms = null;
    target.iv_clear_phone = null;

    // Listener removal comes after clearing target fields; the order has no effect since both only
    // drop references.
    loginRegisterView.setOnClickListener(null);
    loginRegisterView = null;
    sendSmsCodeView.setOnClickListener(null);
    sendSmsCodeView = null;
    clearSmsView.setOnClickListener(null);
    clearSmsView = null;
    clearPhoneView.setOnClickListener(null);
    clearPhoneView = null;
  }
}
