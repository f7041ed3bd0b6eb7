/*
 * Finds the reset-password activity's views by resource id and assigns them to its fields. It
 * connects the clear-phone icon, the send-code text and the submit button to the activity's click
 * method through debouncing listeners. The three clickable views are also kept here so that unbind
 * can detach their listeners after clearing the activity's fields. Binding has to run on the UI
 * thread once the layout is in place, and unbind may succeed only once.
 */
package com.ralbevel.craftsman.module.account.resetPwd;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.statusbutton.StatusButton;

public class ResetPwdActivity_ViewBinding implements Unbinder {
    private ResetPwdActivity target;

    private View clearPhoneView;
    private View sendSmsCodeView;
    private View loginView;

    @UiThread
    public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
        // Searches from the window's decor view, so the whole activity layout is covered.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ResetPwdActivity_ViewBinding(final ResetPwdActivity target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type, with a message naming the
        // field.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        target.edtAccount = Utils.findRequiredViewAsType(source, R.id.edt_account,
                "field 'edtAccount'", EditText.class);
        View view;
        // Looked up as a plain View because the same view is used both as the field and as the
        // click source.
        view = Utils.findRequiredView(source, R.id.iv_clear_phone, "field 'ivClearPhone' and method 'click'");
        target.ivClearPhone = Utils.castView(view, R.id.iv_clear_phone,
                "field 'ivClearPhone'", ImageView.class);
        // Kept only so unbind can remove the listener.
        clearPhoneView = view;

        // Forwards the clicked view to target.click, where its id selects the branch. The
        // debouncing base class filters rapid repeat clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.edtSmsCode = Utils.findRequiredViewAsType(source, R.id.edt_sms_code,
                "field 'edtSmsCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvSendSmsCode, "field 'tvSendSmsCode' and method 'click'");
        target.tvSendSmsCode = Utils.castView(view, R.id.tvSendSmsCode,
                "field 'tvSendSmsCode'", TextView.class);
        sendSmsCodeView = view;

        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.click(p0);
            }
        });
        target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edtPwd, "field 'edtPwd'",
                EditText.class);
        // The submit button must be a StatusButton, because the activity calls startLoading and
        // stopLoading on it.
        view = Utils.findRequiredView(source, R.id.btnLogin, "field 'btnLogin' and method 'click'");
        target.btnLogin = Utils.castView(view, R.id.btnLogin, "field 'btnLogin'",
                StatusButton.class);
        loginView = view;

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
        ResetPwdActivity target = this.target;
        // A second unbind throws. The target is cleared first, so later calls fail immediately.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.edtAccount = null;
        target.ivClearPhone = null;
        target.edtSmsCode = null;
        target.tvSendSmsCode = null;
        target.edtPwd = null;
        target.btnLogin = null;

        // The listeners capture the activity, so removing them stops the views from keeping it
        // reachable.
        clearPhoneView.setOnClickListener(null);
        clearPhoneView = null;
        sendSmsCodeView.setOnClickListener(null);
        sendSmsCodeView = null;
        loginView.setOnClickListener(null);
        loginView = null;
    }
}
