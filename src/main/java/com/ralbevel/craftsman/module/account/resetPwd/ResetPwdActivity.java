/*
 * Runs a password-reset screen that takes a phone number, an SMS code and a new password, and
 * hands the actual work to ResetPwdPresenter. Three text watchers recheck the submit button on
 * every edit. Clicks are routed to the presenter, which reads the inputs back through getAccount,
 * getSmsCode and getPassword and drives the UI through startSmsCountDown and hideLoading.
 * phoneNum, title and phoneAlterEnable are filled from intent extras by
 * ResetPwdActivity_Builder.injectExtras.
 */
package com.ralbevel.craftsman.module.account.resetPwd;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.craftsman.utils.SmsCountDownTimer;
import com.ralbevel.customview.statusbutton.StatusButton;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements ResetPwdContract.ResetPwdContractView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.edt_account)
    EditText edtAccount;

    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;

    @BindView(R.id.edt_sms_code)
    EditText edtSmsCode;

    @BindView(R.id.tvSendSmsCode)
    TextView tvSendSmsCode;

    @BindView(R.id.edtPwd)
    EditText edtPwd;

    @BindView(R.id.btnLogin)
    StatusButton btnLogin;

    @com.ybk.intent.inject.a.e_2
    String phoneNum;

    @com.ybk.intent.inject.a.e_2
    String title;

    /**
     * Defaults to true, so if the extra is absent the number can be edited and the clear icon can
     * appear.
     */
    @com.ybk.intent.inject.a.e_2
    boolean phoneAlterEnable = true;//手机号是否可以修改

    @Override
    public void initView(Bundle savedInstanceState) {

        setupToolbar(toolbar);
        // Null when no title extra was supplied.
        toolbar.setTitle(title);

        edtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // While the number is locked the clear icon stays hidden, including when the
                // prefilled number set at the end of initView fires this watcher.
                if (!phoneAlterEnable) {
                    ivClearPhone.setVisibility(View.GONE);
                } else {
                    ivClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
                // Any change to the account recomputes the button state together with the other
                // two fields.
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

        // Done after the watchers are attached, so the prefilled number already updates the clear
        // icon and the button state.
        edtAccount.setText(phoneNum);
        edtAccount.setEnabled(phoneAlterEnable);
    }

    /**
     * Enables the button only when all three inputs pass, using the trimmed getters. For example,
     * an account of "   " trims to empty, so the button stays disabled whatever the password is.
     */
    private void updateLoginButton() {
        boolean phoneEmpty = getAccount().isEmpty();
        boolean smsCodeEmpty = getSmsCode().isEmpty();
        boolean pwdAvailable = PhoneUtils.isValidPassword(getPassword());
        btnLogin.setEnabled(!phoneEmpty && !smsCodeEmpty && pwdAvailable);

    }

    @OnClick({R.id.iv_clear_phone, R.id.tvSendSmsCode, R.id.btnLogin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                edtAccount.setText("");
                break;
            case R.id.tvSendSmsCode:
                // A locked, prefilled number uses the presenter's bound-phone request instead of
                // the general one.
                if (phoneAlterEnable) {
                    presenter.sendSmsCode();
                } else {
                    presenter.sendBoundPhoneSmsCode();
                }
                break;
            case R.id.btnLogin:
                presenter.resetPassword();
                // The spinner starts after the request is issued and is stopped only when the
                // presenter calls hideLoading.
                btnLogin.startLoading();
                break;
        }
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public String getAccount() {
        // Trimmed, so input that is only whitespace counts as empty here and in updateLoginButton.
        return edtAccount.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return edtSmsCode.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return edtPwd.getText().toString().trim();
    }

    @Override
    public void startSmsCountDown() {
        // Starts a new countdown on the send-code text each time the presenter asks. The two
        // integers are passed through unchanged.
        new SmsCountDownTimer(tvSendSmsCode, -851960, -6908266, this).start();
    }


    @Override
    public void hideLoading() {
        // The counterpart of startLoading in the submit branch of click.
        btnLogin.stopLoading();
    }
}
