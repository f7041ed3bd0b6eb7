/*
 * Settings screen for the user's avatar, password change and logout, split into a view and a
 * presenter. click() turns taps into presenter calls (uploadHeader, logout). The presenter answers
 * through updateHeader or navigateToLogin. headerUrl and mobile arrive as intent extras, and an
 * empty mobile falls back to the stored login mobile. A new avatar is re-broadcast on the event
 * bus, and AlterPhoneEvent posts refresh the shown phone number.
 */
package com.ralbevel.craftsman.module.user.setting;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ralbevel.bus.EventBusHelper;
import com.ralbevel.base.manager.ActivityManager;
import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.account.login.LoginPwdActivity;
import com.ralbevel.craftsman.module.account.resetPwd.ResetPwdActivity_Builder;
import com.ralbevel.craftsman.module.eventbus.AlterPhoneEvent;
import com.ralbevel.craftsman.module.eventbus.UpdateHeaderImageEvent;
import com.ralbevel.craftsman.utils.BottomChoosePhotoUtils;
import com.ralbevel.craftsman.utils.ConfirmDialogUtils;
import com.ralbevel.craftsman.utils.ImageUrlUtils;
import com.ralbevel.craftsman.utils.LoginUtils;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.gjbaselib.glide.GlideImageLoader;
import com.jph.takephoto.model.TResult;
import com.utils.TakePhotoCallBack;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.Subscribe;

public class SettingActivity extends BaseActivity<SettingPresenter> implements SettingContract.View {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ivHeader)
    ImageView ivHeader;

    /**
     * Starts as the launch extra and is overwritten by updateHeader, so it holds the URL of the
     * avatar currently shown.
     */
    @Extra
    String headerUrl;

    /**
     * May be null or empty; initView then shows LoginUtils.getMobile() instead.
     */
    @Extra
    String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_setting2;
    }

    @Override
    public View getContentView() {
        return null;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("设置");
        // TextUtils.isEmpty treats null and "" alike, so both lead to the stored login mobile
        // before formatting.
        tv_phone.setText(PhoneUtils.format(TextUtils.isEmpty(mobile)? LoginUtils.getMobile():mobile));
        // The placeholder shows until the image loads or if it fails, and circleCrop draws the
        // avatar as a circle.
        GlideImageLoader.with(this)
                .load(ImageUrlUtils.getUrl(headerUrl))
                .placeholder(R.mipmap.ic_header_worker_default)
                .circleCrop()
                .into(ivHeader);
    }

    /**
     * Bound with the other fields by SettingActivity_ViewBinding and also rewritten by event().
     */
    @BindView(R.id.tv_phone)
    TextView tv_phone;

    @OnClick({R.id.layoutHeader, R.id.layoutAlterPwd, R.id.btnExit})
    public void click(View view) {

        // These three ids are exactly the ones SettingActivity_ViewBinding routes here through
        // debouncing listeners.
        switch (view.getId()) {
            case R.id.layoutHeader:
                // The original file path of a chosen photo goes to presenter.uploadHeader. onError
                // is empty, so a failed pick leaves the avatar unchanged.
                BottomChoosePhotoUtils.newInstance().show(getSupportFragmentManager(), 1, new TakePhotoCallBack.Callback() {
                    @Override
                    public void onSuccess(TResult result) {
                        presenter.uploadHeader(result.getImage().getOriginalPath());
                    }

                    @Override
                    public void onError(String msg) {

                    }
                });
                break;
            case R.id.layoutAlterPwd:
                // Reuses the reset-password screen with forgetPwd false. It passes the stored
                // login mobile, not the mobile extra.
                ResetPwdActivity_Builder.newBuilder(this)
                        .setMobile(LoginUtils.getMobile())
                        .setForgetPwd(false)
                        .setTitle("修改登录密码")
                        .start();
                break;
            case R.id.btnExit:
                // presenter.logout runs only on confirm; cancelling just closes the dialog.
                ConfirmDialogUtils.show(this, "确认退出吗？","取消","退出", new ConfirmDialogUtils.Callback() {
                    @Override
                    public void onConfirm() {
                        presenter.logout();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                break;
        }
    }

    @Override
    public void navigateToLogin() {
        // Opens the login screen and then finishes every other activity ActivityManager tracks, so
        // only login remains.
        startActivity(new Intent(this, LoginPwdActivity.class));
        ActivityManager.getInstance().finishAllExcept(LoginPwdActivity.class);
    }

    @Override
    public void updateHeader(String headerUrl) {
        // Keeps the field in step with the avatar just uploaded before it is redrawn.
        this.headerUrl = headerUrl;
        // After drawing the avatar the same way as initView, posts UpdateHeaderImageEvent so other
        // subscribers can refresh their copy.
        GlideImageLoader.with(this)
                .load(ImageUrlUtils.getUrl(this.headerUrl))
                .placeholder(R.mipmap.ic_header_worker_default)
                .circleCrop()
                .into(ivHeader);
        //更新头像
        EventBusHelper.post(new UpdateHeaderImageEvent(headerUrl));
    }

    /**
     * 刷新手机号
     * */
    @Subscribe
    public void event(AlterPhoneEvent event){
        // Formats the number the same way as initView.
        if(event!=null){
            tv_phone.setText(PhoneUtils.format(event.getPhone()));
        }
    }
}
