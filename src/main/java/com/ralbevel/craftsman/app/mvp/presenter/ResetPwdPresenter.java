/*
 * Drives a phone-number screen with two code requests and a login. sendSmsCode and sendVoiceCode
 * validate the number from view.getName, sign a timestamp with MD5 and call model.updateUserInfo
 * or model.bindUserInfo; a running request blocks a repeat, and success starts the view's
 * countdown. login validates the number, view.getPhone and view.getVerifyCode, then calls
 * model.fetchUserInfo with an MD5 of the last. On success it stores the account and user details,
 * binds push, opens MainActivity and finishes this one. onDestroy disposes all three requests.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.text.TextUtils;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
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
import com.ralbevel.craftsman.utils.StringUtils;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import javax.inject.Inject;

@ActivityScope
public class ResetPwdPresenter extends BasePresenter<UserInfoBindContract.Model, UserInfoBindContract.View2> {
    /**
     * sendSmsCode checks this field first, so while it is set and not disposed, no new code
     * request is sent. The request callbacks dispose it and reset it to null.
     */
    private ResourceSubscriber<BaseRes> codeSubscription;
    /**
     * Holds the request started by sendVoiceCode, which it gates in the same way.
     */
    private ResourceSubscriber<BaseRes> voiceCodeSubscription;
    /**
     * Holds the latest login request; unlike the code fields it is not checked before a new login,
     * so each login call starts another request and overwrites it.
     */
    private RSubscriber<UserInfoDetailData> loginSubscription;

    @Inject
    ResetPwdPresenter(UserInfoBindContract.Model model, UserInfoBindContract.View2 view) {
        super(model, view);
    }

    @Override
    public void onCreate() {

    }

    public void sendSmsCode() {
        if (codeSubscription == null || codeSubscription.isDisposed()) {

            // The number is checked only when no request is running; an invalid number shows a
            // toast and leaves the field untouched.
            if (PhoneUtils.isPhoneNumber(view.getName())) {
                view.showLoading("正在发送验证码...");

                // One timestamp feeds both the signature and the request, so the two always carry
                // the same value; timestamp + "" is its decimal text, e.g. 1234 becomes "1234".
                long timestamp = System.currentTimeMillis();
                // The signature is the MD5 of the MD5 of that text joined with a fixed constant
                // string.
                String sign = MD5Utils.md5(MD5Utils.md5(timestamp + "") + "SMS_SIGN_SALT_PLACEHOLDER");

                // The request is assigned to codeSubscription as soon as it is subscribed, so a
                // second call made before it ends finds it running.
                codeSubscription = model.updateUserInfo(view.getName(), timestamp + "", sign)
                        .compose(Transformer.retrofitBaseRes(view))
                        .subscribeWith(new RSubscriber<BaseRes>() {

                            @Override
                            public void _onNext(BaseRes baseRes) {
                                // The countdown starts only when a result arrives; the empty and
                                // network-error callbacks only show a toast.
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

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.showToast(e.getMessage());
                                view.hideLoading();

                                // Disposing and nulling here and in _onComplete reopens the gate
                                // at the top of sendSmsCode after either onError or _onComplete.
                                DisposeUtils.getInstance().dispose(codeSubscription);
                                codeSubscription = null;
                            }

                            @Override
                            public void _onComplete() {
                                view.hideLoading();

                                DisposeUtils.getInstance().dispose(codeSubscription);
                                codeSubscription = null;
                            }
                        });

            } else {

                view.showToast("手机号输入有误");
            }
        } else {
            // While a request is still running, a repeated call only shows the loading dialog with
            // an empty message and sends nothing.
            view.showLoading("");
        }
    }


    /**
     * Works like sendSmsCode but calls model.bindUserInfo. It is gated by voiceCodeSubscription,
     * and its callbacks clear that field.
     */
    public void sendVoiceCode() {
        if (voiceCodeSubscription == null || voiceCodeSubscription.isDisposed()) {

            if (PhoneUtils.isPhoneNumber(view.getName())) {
                view.showLoading("正在发送验证码...");

                long timestamp = System.currentTimeMillis();
                // Same signing as in sendSmsCode, with a fresh timestamp.
                String sign = MD5Utils.md5(MD5Utils.md5(timestamp + "") + "SMS_SIGN_SALT_PLACEHOLDER");

                voiceCodeSubscription = model.bindUserInfo(view.getName(), timestamp + "", sign)
                        .compose(Transformer.retrofitBaseRes(view))
                        .subscribeWith(new RSubscriber<BaseRes>() {

                            @Override
                            public void _onNext(BaseRes baseRes) {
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

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                view.showToast(e.getMessage());
                                view.hideLoading();
                                // Clears only the voice gate so a later sendVoiceCode call can
                                // send again; codeSubscription is unaffected.
                                DisposeUtils.getInstance().dispose(voiceCodeSubscription);
                                voiceCodeSubscription = null;
                            }

                            @Override
                            public void _onComplete() {
                                view.hideLoading();
                                DisposeUtils.getInstance().dispose(voiceCodeSubscription);
                                voiceCodeSubscription = null;
                            }
                        });

            } else {

                view.showToast("手机号输入有误");
            }
        } else {
            view.showLoading("");
        }
    }


    /**
     * Validation stops at the first failed check, each with its own toast: the number from
     * getName, then a non-empty getPhone, then getVerifyCode passing isValidPassword.
     */
    public void login() {
        final String phone = view.getName();

        if (!PhoneUtils.isPhoneNumber(phone)) {
            view.showToast("手机号输入错误");
        } else {

            if (PhoneUtils.isPhoneNumber(phone)) {
                if (TextUtils.isEmpty(view.getPhone())) {
                    view.showToast("请输入验证码");
                } else {
                    if (!StringUtils.isValidPassword(view.getVerifyCode())) {
                        view.showToast("请输入6-18位密码");
                    } else {
                        // The stored uuid is reset before the request is sent.
                        PreferenceStore.setUuid("");

                        // Only the MD5 of getVerifyCode is sent; the same hash is stored on
                        // success.
                        final String encryptedPassword = MD5Utils.md5(view.getVerifyCode());
                        // fetchUserInfo gets the number, getPhone's value and the hash, in that
                        // order.
                        loginSubscription = model.fetchUserInfo(phone, view.getPhone(), encryptedPassword)
                                .compose(Transformer.retrofit(view))
                                .subscribeWith(new RSubscriber<UserInfoDetailData>() {
                                    @Override
                                    public void _onNext(UserInfoDetailData userInfoDetailData) {
                                        // Saving happens before bindAccount, whose account
                                        // argument is read from PreferenceStore by getUserName.
                                        PreferenceStore.setAccount(phone);
                                        PreferenceStore.setPwdMd5(encryptedPassword);
                                        PreferenceStore.saveUserInfoDetail(userInfoDetailData);
                                        PushUtils.bindAccount(GJApplicationLike.getAppComponent().getApplication(), PreferenceStore.getUserName());
                                        int checkStatus = userInfoDetailData.getCheckStatus();
                                        // A check status of 0 opens MainActivity with index 3; any
                                        // other value, such as 1, opens it with index 0.
                                        if (checkStatus == 0) {
                                            MainActivity_Builder.builder(view.getActivity())
                                                    .withIndex(3)
                                                    .start();
                                        } else {
                                            MainActivity_Builder.builder(view.getActivity())
                                                    .withIndex(0)
                                                    .start();
                                        }

                                        view.showToast("登录成功");
                                        // This screen is finished after MainActivity is started,
                                        // so it is removed from the back stack.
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

                                    @Override
                                    public void onError(Throwable e) {
                                        super.onError(e);
                                        // Both onError and _onComplete end in showSaveSuccess, so
                                        // the view hears that the request ended either way.
                                        view.showSaveSuccess();
                                    }

                                    @Override
                                    public void _onComplete() {
                                        view.showSaveSuccess();
                                    }
                                });
                    }

                }

            }
        }
    }


    @Override
    public void onDestroy() {
        // Disposes all three requests, including any code request still gating the send methods.
        model.onDestroy();
        DisposeUtils
                .getInstance()
                .dispose(codeSubscription)
                .dispose(voiceCodeSubscription)
                .dispose(loginSubscription);
    }

}
