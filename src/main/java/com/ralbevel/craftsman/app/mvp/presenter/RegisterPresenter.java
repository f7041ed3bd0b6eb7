/*
 * Drives a sign-in screen with an SMS code. login checks the view's input, hashes one of its
 * values and asks the model for the user. sendSmsCode signs a timestamp and asks the model to send
 * a code. Each request runs through an RSubscriber kept in a field, so a second SMS send is
 * refused while one is running and onDestroy can dispose both. On a successful login, the
 * credentials and user are stored, the push id is set, and MainActivity opens before this screen
 * finishes.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.text.TextUtils;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.app.push.PushUtils;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.MainActivity_Builder;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.craftsman.utils.MD5Utils;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import javax.inject.Inject;

@ActivityScope
public class RegisterPresenter extends BasePresenter<UserInfoContract.Model, UserInfoContract.View2> {

    @Inject
    RegisterPresenter(UserInfoContract.Model model, UserInfoContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onStart() {

    }

    /**
     * Holds the subscription of the latest login call; each call replaces it, and onDestroy
     * disposes whichever one it holds.
     */
    private RSubscriber<UserInfoDetailData> loginSubscriber;

    /**
     * Needs a phone number from getName and a non-empty getPhone; if either check fails, a toast
     * is shown and the method returns before any request is sent or any state is stored.
     */
    public void login() {
        String name = view.getName();
        if (!PhoneUtils.isPhoneNumber(name)) {
            view.showToast("手机号输入错误");
            return;
        } else {
            if (PhoneUtils.isPhoneNumber(name)) {
                if (TextUtils.isEmpty(view.getPhone())) {
                    view.showToast("请输入验证码");
                    return;
                }
            }
        }
        // Runs only after both checks pass, so a rejected input leaves the stored uuid alone.
        PreferenceStore.setUuid("");
        // Kept final so the success callback can store the very same hash that was sent.
        final String password = MD5Utils.md5(view.getVerifyCode());
        loginSubscriber = model.fetchUserInfo(name, view.getPhone(), password)
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<UserInfoDetailData>() {
                    @Override
                    public void _onNext(UserInfoDetailData userInfoDetailData) {
                        handleLogin(userInfoDetailData);
                    }

                    public void handleLogin(UserInfoDetailData userInfoDetailData) {
                        PreferenceStore.setAccount(name);
                        PreferenceStore.setPwdMd5(password);
                        PreferenceStore.saveUserInfoDetail(userInfoDetailData);

                        // 设置推送的id
                        PushUtils.setPushId(GJApplicationLike.getInstance().getApplication(), PreferenceStore.getUserName());

                        // Status 0 is the unverified code and opens MainActivity at index 3; every
                        // other status opens it at index 0.
                        if (userInfoDetailData.getCheckStatus() == 0) {
                            MainActivity_Builder.builder(view.getActivity())
                                    .withIndex(3)
                                    .start();
                        } else {
                            MainActivity_Builder
                                    .builder(view.getActivity())
                                    .withIndex(0)
                                    .start();
                        }

                        view.showToast("登录成功");
                        // Finishing after starting MainActivity takes the login screen off the
                        // back stack.
                        view.getActivity().finish();
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showToast("登录失败，请重试");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToast("当前网络不太顺畅");
                    }

                    // Calls super first so RSubscriber handles the error; showSaveSuccess then
                    // runs here as well as on completion, so the view is told the request ended
                    // whichever way it ended.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showSaveSuccess();
                    }

                    @Override
                    public void _onComplete() {
                        view.showSaveSuccess();
                    }
                });
    }

    private ResourceSubscriber<BaseRes> smsDisposable;

    public void sendSmsCode() {
        // A subscriber that is set and not yet disposed means a send is running; the call then
        // only shows a dialog with an empty message and sends nothing.
        if (smsDisposable != null && !smsDisposable.isDisposed()) {
            view.showProgressDialog("");
            return;
        }
        if (!PhoneUtils.isPhoneNumber(view.getName())) {
            view.showToast("手机号输入有误");
            return;
        }
        view.showProgressDialog("正在发送验证码...");
        long timestamp = System.currentTimeMillis();
        // The sign is the MD5 of the MD5 of the timestamp string followed by a fixed suffix; for
        // timestamp 1000 it is md5(md5("1000") + suffix), and the same timestamp string is sent
        // alongside it.
        String sign = MD5Utils.md5(MD5Utils.md5(timestamp + "")
                + "SMS_SIGN_SALT_PLACEHOLDER");
        smsDisposable = model.updateUserInfo(view.getName(), timestamp + "", sign)
                .compose(Transformer.retrofitBaseRes(view))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        handleSmsResult(baseRes);
                    }

                    public void handleSmsResult(BaseRes baseRes) {
                        view.startCountdown();
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showToast("发送验证码失败");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showToast("发送验证码失败");
                    }

                    // smsDisposable is this very subscriber, since subscribeWith returns it;
                    // disposing it and setting the field to null, here and on completion, is what
                    // lets the next sendSmsCode call past the guard.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        view.showToast(e.getMessage());
                        view.hideProgressDialog();

                        DisposeUtils.getInstance().dispose(smsDisposable);
                        smsDisposable = null;
                    }

                    @Override
                    public void _onComplete() {
                        view.hideProgressDialog();

                        DisposeUtils.getInstance().dispose(smsDisposable);
                        smsDisposable = null;
                    }
                });
    }

    /**
     * DisposeUtils.dispose returns the utility, so one chain disposes both subscriptions after the
     * model is released.
     */
    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance().dispose(loginSubscriber)
                .dispose(smsDisposable);
    }
}
