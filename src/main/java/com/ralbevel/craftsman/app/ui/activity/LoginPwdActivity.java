/*
 * Signs in with an account and password, reusing a saved password hash when one exists. The
 * account field is filled from the phoneNum extra or the stored account, and the password field
 * gets a placeholder whose length matches the saved password; the isNeedSelectPassword flag marks
 * that the placeholder is untouched. While the flag holds, getAccount and getType report the
 * stored hash and length; once the user types, the field is wiped and they report the hash and
 * length of the new input. Back pressed twice within two seconds finishes every activity.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.AppCompatButton;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.LoginPwdActivityComponentImpl;
import com.ralbevel.craftsman.app.dagger.ActivityViewModule;
import com.ralbevel.craftsman.app.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import com.ralbevel.craftsman.app.mvp.presenter.AccountLoginPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.craftsman.utils.MD5Utils;
import com.ybk.intent.inject.annotation.Extra;

public class LoginPwdActivity extends BaseActivity<AccountLoginPresenter>
        implements UserInfoQueryContract.View2 {

    /**
     * Copied from the intent extra "phoneNum" by LoginPwdActivity_Builder.injectExtras; stays null
     * when that extra is absent.
     */
    @Extra
    String phoneNum;
    @BindView(R.id.edt_account)
    EditText edtAccount;
    @BindView(R.id.iv_clear_phone)
    ImageView ivClearPhone;
    @BindView(R.id.edtPwd)
    EditText edtPwd;
    @BindView(R.id.btnLogin)
    AppCompatButton btnLogin;

    /**
     * True only while the password field shows the saved placeholder and the user has not edited
     * it.
     */
    private boolean isNeedSelectPassword = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login_pwd_new;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        LoginPwdActivityComponentImpl.builder()
                .appComponent(appComponent)
                .activityViewModule(new ActivityViewModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Every other activity on the stack is finished, leaving this screen as the root.
        ActivityStack.getInstance().keepOnly(this);

        //设置编辑框验证
        edtAccount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ivClearPhone.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                updateLoginButton();
            }
        });
        edtPwd.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first edit of the placeholder wipes it, so the user never edits the fake
                // characters.
                if(isNeedSelectPassword){
                    isNeedSelectPassword = false;
                    // This setText re-enters the watcher; the flag is already false, so the nested
                    // call only updates the button.
                    edtPwd.setText("");
                }
                updateLoginButton();
            }
        });

        // A passed-in number wins over the stored account; an empty or null phoneNum falls back to
        // the stored one.
        if(TextUtils.isEmpty(phoneNum)){
            edtAccount.setText(PreferenceStore.getAccount());
        }else {
            edtAccount.setText(phoneNum);
        }

        // Fills a placeholder of the saved password's length; typing clears it
        String pwdMd5 = PreferenceStore.getPwdMd5();
        if(!TextUtils.isEmpty(pwdMd5)){
            try{
                // With a saved length of 6, the first 6 characters of the hash are shown; a length
                // longer than the hash throws, and the catch leaves no placeholder flag.
                edtPwd.setText(new StringBuilder(pwdMd5).substring(0,PreferenceStore.getPasswordLength()));
                // Set only after setText, because the watcher fired by that setText would
                // otherwise wipe the placeholder at once.
                isNeedSelectPassword = true;
            }catch (Exception exception){
                isNeedSelectPassword = false;
                exception.printStackTrace();
            }
        }else{
            isNeedSelectPassword = false;
        }

        // Needed for the case where neither setText fired or the password stayed empty.
        updateLoginButton();
    }

    private void updateLoginButton(){
        boolean phoneEnable = !edtAccount.getText().toString().isEmpty();
        boolean pwdEnable = !edtPwd.getText().toString().isEmpty();
        // An empty account or password disables the button, so click never receives btnLogin in
        // that state.
        btnLogin.setEnabled(phoneEnable&&pwdEnable);
    }

    @Override
    public View getVaryView() {
        return null;
    }


    @OnClick({R.id.iv_clear_phone, R.id.btnLogin, R.id.tvResetPwd, R.id.tvRegister})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.iv_clear_phone:
                edtAccount.setText("");
                break;
            case R.id.tvRegister:
                RegisterActivity_Builder.builder(this)
                        .setPhoneNum(getKeyword())
                        .start();
                break;
            case R.id.tvResetPwd:
                ResetPwdActivity_Builder.builder(this)
                        .setPhoneNum(getKeyword())
                        .setTitle("找回密码")
                        .start();
                break;
            case R.id.btnLogin:
                presenter.login();
                break;
        }
    }

    @Override
    public String getAccount() {
        // Returns an MD5 hash either way: the stored one while the placeholder is untouched,
        // otherwise the hash of the trimmed input.
        return isNeedSelectPassword?PreferenceStore.getPwdMd5():MD5Utils.md5(edtPwd.getText().toString().trim());
    }

    @Override
    public int getType() {
        // Mirrors getAccount: the stored length with the placeholder, otherwise the trimmed
        // input's length, e.g. " abc " gives 3.
        return isNeedSelectPassword?PreferenceStore.getPasswordLength():edtPwd.getText().toString().trim().length();
    }

    @Override
    public String getKeyword() {
        return edtAccount.getText().toString().trim();
    }

    @Override
    public void reload() {
        super.reload();
    }

    /**
     * Set by the first back press and reset by a posted runnable 2000 ms later; a second press in
     * that window finishes all activities.
     */
    private boolean exitPending = false;
    @Override
    public void onBackPressed() {
        if(exitPending){
            ActivityStack.getInstance().finishAll();
        }else{
            exitPending = true;
            showToast("再按一次,退出应用");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }
}
