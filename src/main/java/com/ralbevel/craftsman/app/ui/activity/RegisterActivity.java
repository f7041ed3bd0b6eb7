/*
 * Registration form that gathers an account, a code from the SMS field and a password, and hands
 * them to the RegisterPresenter through the UserInfoContract.View2 getters. Watchers on all three
 * fields re-run updateLoginButton on every edit, and the prefilled phoneNum goes through the same
 * path. The presenter calls startCountdown to drive the send-code label, and the login button
 * shows a loading state from the click until showSaveSuccess.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.app.di.module.UserInfoModule;
import com.ralbevel.craftsman.app.di.activity.RegisterActivityComponentImpl;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.presenter.RegisterPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.SmsCountDownTimer;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.customview.statusbutton.StatusButton;
import com.ybk.intent.inject.annotation.Extra;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements UserInfoContract.View2 {
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;
    @BindView(R.id.tvSendSmsCode)
    TextView tvSendSmsCode;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.btnLogin)
    StatusButton btnLogin;

    @Extra
    String phoneNum;

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void bindData(AppComponent component) {
        // Injects the component built with a UserInfoModule bound to this view, which supplies the
        // presenter used by click.
        RegisterActivityComponentImpl.newBuilder().appComponent(component)
                .viewModule3(new UserInfoModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle(R.string.register);

        edtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the account field has text.
                ivClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateLoginButton();
            }
        });

        edtSmsCode.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }
        });

        edtPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateLoginButton();
            }
        });

        // Runs last, after the watchers are attached, so a prefilled number already shows the
        // clear icon and re-checks the button.
        edtAccount.setText(phoneNum);
    }

    /**
     * Enables the button only when the trimmed account and SMS code fields are non-empty and the
     * password field passes StringUtils.isValidPassword. Here nameEmpty and phoneEmpty are true
     * when their fields are non-empty.
     */
    private void updateLoginButton() {
        boolean nameEmpty = !getName().isEmpty();
        boolean phoneEmpty = !getPhone().isEmpty();
        btnLogin.setEnabled(nameEmpty && phoneEmpty && StringUtils.isValidPassword(getVerifyCode()));
    }

    @OnClick({R.id.tvSendSmsCode, R.id.iv_clear_phone, R.id.btnLogin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvSendSmsCode:
                presenter.sendSmsCode();
                break;
            case R.id.iv_clear_phone:
                edtAccount.setText("");
                break;
            case R.id.btnLogin:
                // Loading starts once the request is issued and stops only in showSaveSuccess.
                presenter.login();
                btnLogin.startLoading();
                break;
        }
    }

    @Override
    public String getName() {
        return edtAccount.getText().toString().trim();
    }

    /**
     * Returns the trimmed text of the SMS code field.
     */
    @Override
    public String getPhone() {
        return edtSmsCode.getText().toString().trim();
    }

    /**
     * Returns the trimmed text of the password field, which updateLoginButton validates.
     */
    @Override
    public String getVerifyCode() {
        return edtPwd.getText().toString().trim();
    }

    @Override
    public void startCountdown() {
        // Each call starts a new timer on the send-code label with two colour values.
        new SmsCountDownTimer(tvSendSmsCode, 0xFFF30008, 0xFF969696, RegisterActivity.this).start();
    }

    @Override
    public void showSaveSuccess() {
        btnLogin.stopLoading();
    }

    @Override
    public View getVaryView() {
        return null;
    }

}
