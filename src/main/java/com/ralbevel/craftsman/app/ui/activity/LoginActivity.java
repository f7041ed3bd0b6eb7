/*
 * Signs in with a phone number and an SMS code. On creation it closes the other stacked activities
 * and adds text watchers that show each field's clear icon and re-check whether the login button
 * may be pressed. Clicks ask the presenter to send a code or log in, or clear a field; the
 * presenter reads the inputs back through getPhone and getSmsCode. The presenter field is filled
 * by bindData's component injection, so that must happen before any click reaches onClick.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.LoginActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.ActivityPresenterModule;
import com.ralbevel.craftsman.app.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import com.ralbevel.craftsman.app.mvp.presenter.LoginPresenter;
import com.ralbevel.craftsman.app.push.PushUtils;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.craftsman.utils.SmsCountDownTimer;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View2 {

    @BindView(R.id.edt_account)
    EditText edt_account;
    @BindView(R.id.edt_sms_code)
    EditText edt_sms_code;
    @BindView(R.id.tv_login_register)
    TextView tv_login_register;
    @BindView(R.id.tv_send_sms_code)
    TextView tv_send_sms_code;
    @BindView(R.id.iv_clear_sms)
    ImageView iv_clear_sms;
    @BindView(R.id.iv_clear_phone)
    ImageView iv_clear_phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        LoginActivityComponentImpl.builder()
                .appComponent(appComponent)
                .activityPresenterModule(new ActivityPresenterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the login screen stays on the stack, so back cannot return to a screen from the
        // previous session.
        ActivityStack.getInstance().finishOthers(LoginActivity.class);

        PushUtils.setAlias(this, "");

        // Each edit to the account updates its clear icon and the button state; for example typing
        // one digit makes the icon visible.
        edt_account.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_clear_phone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateLoginButton();
            }
        });

        edt_sms_code.addTextChangedListener(new SimpleTextWatcher(){
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                iv_clear_sms.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateLoginButton();
            }
        });
    }


    /**
     * One handler serves all four ids; the binding class attaches it to each view.
     */
    @OnClick({R.id.tv_login_register, R.id.tv_send_sms_code, R.id.iv_clear_phone, R.id.iv_clear_sms})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_send_sms_code:
                presenter.sendSmsCode();
                break;
            case R.id.tv_login_register:
                presenter.login();
                break;
            case R.id.iv_clear_phone:
                // Clearing the text fires the watcher, which hides the icon and disables the
                // button.
                edt_account.setText("");
                break;
            case R.id.iv_clear_sms:
                edt_sms_code.setText("");
                break;
        }
    }



    @Override
    public View getVaryView() {
        return null;
    }

    @Override
    public String getPhone() {
        return edt_account.getText().toString();
    }

    @Override
    public String getSmsCode() {
        return edt_sms_code.getText().toString();
    }


    @Override
    public void showLoginSuccess() {
        // Starts a countdown on the send-code label, passing two colour values and this activity.
        new SmsCountDownTimer(tv_send_sms_code, -851960, -6908266, this).start();
    }


    /**
     * Login is possible only when both fields are non-empty: account "abc" with an empty code
     * gives false and false-and, so the disabled background is shown.
     */
    private void updateLoginButton(){
        boolean phoneEnable = !edt_account.getText().toString().isEmpty();
        boolean codeEnabled = !edt_sms_code.getText().toString().isEmpty();
        if(phoneEnable&&codeEnabled){
            // Only the clickable flag gates presses here; the view stays bound to onClick either
            // way.
            tv_login_register.setClickable(true);
            tv_login_register.setBackgroundResource(R.drawable.shape_blue_circle_rectangle_normal);
        }else {
            tv_login_register.setClickable(false);
            tv_login_register.setBackgroundResource(R.drawable.shape_blue_circle_rectangle_unable);
        }

    }
}
