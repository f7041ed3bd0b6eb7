/*
 * A settings screen showing the user's avatar and masked phone number, with actions to change the
 * avatar, change the password and log out. An avatar change runs from a photo picker to
 * presenter.uploadAvatar; the presenter answers through showValidResult, which redraws the avatar
 * and posts an UpdateHeaderImageEvent. Logout runs from a confirm dialog to presenter.logout and
 * back through showLogoutSuccess. The activity registers on the default EventBus in initData and
 * unregisters in onDestroy, and between the two it receives AlterPhoneEvent to refresh the phone
 * text.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.SettingActivityComponentImpl;
import com.ralbevel.craftsman.app.di.module.BooleanCheckModule;
import com.ralbevel.craftsman.app.eventbus.AlterPhoneEvent;
import com.ralbevel.craftsman.app.eventbus.UpdateHeaderImageEvent;
import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import com.ralbevel.craftsman.app.mvp.presenter.ProfilePresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.craftsman.utils.AlertDialogUtils;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.ImageLoader;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.craftsman.utils.StringUtils;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;

import com.ybk.intent.inject.annotation.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity<ProfilePresenter> implements BooleanCheckContract.View2 {
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.ivHeader) ImageView ivHeader;
    @BindView(R.id.tv_phone) TextView tv_phone;

    /**
     * Both are filled from intent extras by SettingActivity_Builder; either stays null if the
     * caller did not set it.
     */
    @Extra String headerUrl;
    @Extra String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting2;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Injects this activity using a component built from the app component and a
        // BooleanCheckModule that holds this view.
        SettingActivityComponentImpl.newBuilder().appComponent(appComponent)
                .viewModule(new BooleanCheckModule(this))
                .build().inject(this);    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("设置");
        // Pairs with the unregister in onDestroy; register accepts this class because it has a
        // method marked @Subscribe.
        EventBus.getDefault().register(this);
        // TextUtils.isEmpty covers both null and "", so with no mobile extra the stored account
        // number is masked and shown instead.
        tv_phone.setText(StringUtils.maskPhoneNumber(TextUtils.isEmpty(mobile)?PreferenceStore.getAccount():mobile));
        ImageLoader.with(this).loadAvatar(ivHeader, headerUrl, R.mipmap.ic_header_worker_default);
    }

    @OnClick({R.id.layoutHeader,R.id.layoutAlterPwd, R.id.btnExit})
    public void click(View view) {
        switch (view.getId()) {
            case R.id.layoutHeader:
                // On success only the picked image's original path is uploaded; failure is
                // ignored, so the avatar stays unchanged.
                BottomChoosePhotoUtils.newInstance().show(getSupportFragmentManager(), 1, new TakePhotoCallBack.ResultHandler() {
                    @Override
                    public void onHandlerSuccess(TResult result) {
                        presenter.uploadAvatar(result.getImage().getOriginalPath());
                    }

                    @Override
                    public void onHandlerFailure(String msg) {

                    }
                });
                break;
            case R.id.layoutAlterPwd:
                // Opens the reset-password screen for the stored account, with phone editing
                // turned off.
                ResetPwdActivity_Builder.builder(SettingActivity.this)
                    .setPhoneNum(PreferenceStore.getAccount()).setPhoneAlterEnable(false).setTitle("修改登录密码").start();
                break;
            case R.id.btnExit:
                // Logout runs only if the user confirms; cancel does nothing.
                AlertDialogUtils.showDialog(SettingActivity.this, "确认退出吗？", "取消", "退出", new AlertDialogUtils.OnDialogClickListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onConfirm() {
                        presenter.logout();
                    }
                });
                break;
        }
    }

    @Override
    public void showLogoutSuccess() {
        SettingActivity.this.startActivity(new Intent(this, LoginPwdActivity.class));
        // only the login screen stays on the stack
        ActivityStack.getInstance().finishOthers(LoginPwdActivity.class);
    }

    @Override
    public void showValidResult(String url) {
        // Keeps headerUrl in step with the shown image, then posts the new URL so other
        // subscribers can update their avatars.
        headerUrl = url;
        ImageLoader.with(this).loadAvatar(ivHeader, headerUrl, R.mipmap.ic_header_worker_default);
        EventBus.getDefault().post(new UpdateHeaderImageEvent(url));
    }

    @Subscribe
    public void event(AlterPhoneEvent event) {
        // A null event is ignored, so the phone text keeps its current value.
        if (event != null) {
            tv_phone.setText(StringUtils.maskPhoneNumber(event.getPhone()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without unregistering, the bus would keep a reference to the destroyed activity and go
        // on delivering AlterPhoneEvent to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View getVaryView() {
        return null;
    }
}
