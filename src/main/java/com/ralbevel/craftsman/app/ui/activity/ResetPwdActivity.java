/*
 * Form for an account, a code and a new password, launched with a title, a prefilled phone number
 * and a phoneAlterEnable flag. When phoneAlterEnable is false, the account field is disabled, its
 * clear icon stays hidden and the send-code click requests an SMS code. When it is true, the click
 * requests a voice code. Watchers on all three fields re-run updateLoginButton, and the button
 * shows loading from the click until showSaveSuccess.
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
import com.ralbevel.craftsman.app.di.module.UserInfoBindModule;
import com.ralbevel.craftsman.app.di.activity.ResetPwdActivityComponentImpl;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
import com.ralbevel.craftsman.app.mvp.presenter.ResetPwdPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.SmsCountDownTimer;
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.customview.statusbutton.StatusButton;
import com.ybk.intent.inject.annotation.Extra;

public class ResetPwdActivity extends BaseActivity<ResetPwdPresenter> implements UserInfoBindContract.View2 {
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
    @Extra
    String title;
    /**
     * Defaults to true, which stands when the intent carries no "phoneAlterEnable" extra.
     */
    @Extra
    boolean phoneAlterEnable = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_pwd;
    }

    @Override
    public void bindData(AppComponent component) {
        // Injects the component built with a UserInfoBindModule bound to this view, which supplies
        // the presenter used by click.
        ResetPwdActivityComponentImpl.newBuilder().appComponent(component)
                .viewModule4(new UserInfoBindModule(this))
                .build().inject(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        // The toolbar title comes only from the launch extra.
        toolbar.setTitle(title);
        edtAccount.addTextChangedListener(new SimpleTextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With editing off, the icon stays hidden even for a prefilled number, so the
                // number cannot be cleared.
                if(!phoneAlterEnable){
                    ivClearPhone.setVisibility(View.GONE);
                }else{
                    ivClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                }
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

        // Prefilled after the watchers are attached, so the icon and button state are set at once.
        // It comes before setEnabled, but the watcher reads the flag directly, so the order does
        // not change the icon.
        edtAccount.setText(phoneNum);
        edtAccount.setEnabled(phoneAlterEnable);
    }

    /**
     * Enables the button only when the trimmed account and SMS code fields are non-empty and the
     * password field passes StringUtils.isValidPassword. Here nameEmpty and phoneEmpty are true
     * when their fields are non-empty.
     */
    private void updateLoginButton() {
        boolean nameEmpty = !getName().isEmpty();
        boolean phoneEmpty = !getPhone().isEmpty();
        boolean validPassword = StringUtils.isValidPassword(getVerifyCode());
        btnLogin.setEnabled(nameEmpty && phoneEmpty && validPassword);
    }

    @OnClick({R.id.tvSendSmsCode, R.id.iv_clear_phone, R.id.btnLogin})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.tvSendSmsCode:
                // An editable number asks for a voice code; a fixed number asks for an SMS code.
                if(phoneAlterEnable){
                    presenter.sendVoiceCode();
                }else{
                    presenter.sendSmsCode();
                }
                break;
            case R.id.iv_clear_phone:
                edtAccount.setText("");
                break;
            case R.id.btnLogin:
                presenter.login();
                // Loading starts after the request and stops only in showSaveSuccess.
                btnLogin.startLoading();
                break;
        }
    }

    @Override
    public String getName() {
        return edtAccount.getText().toString().trim();
    }

    @Override
    public String getPhone() {
        // Returns the trimmed text of the SMS code field.
        return edtSmsCode.getText().toString().trim();
    }

    @Override
    public String getVerifyCode() {
        // Returns the trimmed text of the password field, which updateLoginButton validates.
        return edtPwd.getText().toString().trim();
    }

    @Override
    public void startCountdown() {
        // Each call starts a new timer on the send-code label with two colour values.
        new SmsCountDownTimer(tvSendSmsCode,0xFFF30008,0xFF969696,this).start();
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
