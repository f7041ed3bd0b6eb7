/*
 * Runs SMS-code login. sendSmsCode validates the phone, signs a timestamp and asks the model to
 * send a code. login validates the phone and the code, calls model.login, and on success stores
 * the account and the login record, sets a push alias and opens MainActivity. Each request is held
 * in its own ResourceSubscriber field. smsDisposable also acts as an in-progress flag that blocks
 * a second send until the first one completes or fails. onDestroy disposes both requests and then
 * the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.text.TextUtils;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import com.ralbevel.craftsman.app.mvp.entity.LoginUserInfoData;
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

import javax.inject.Inject;

import io.reactivex.subscribers.ResourceSubscriber;

@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View2> {


    @Inject
    LoginPresenter(LoginContract.Model model, LoginContract.View2 view) {
        super(model, view);
    }


    /**
     * Holds the latest login request. It is overwritten on each login call that passes validation
     * and is disposed only in onDestroy.
     */
    private ResourceSubscriber<LoginUserInfoData> loginDisposable;

    @Override
    public void onStart() {
    }

    /**
     * 登录
     */
    public void login() {
        final String phone = rootView.getPhone();
        if (!PhoneUtils.isMobile(phone))
            rootView.showMessage("手机号输入错误");
        else if (PhoneUtils.isMobile(phone)) {
            // An empty code stops the login with a message. The code is read from the view again
            // when the request is built.
            if (TextUtils.isEmpty(rootView.getSmsCode()))
                rootView.showMessage("请输入验证码");
            else {
                // The stored uuid is cleared before the loading indicator appears, on every
                // attempt that passes both checks.
                PreferenceStore.setUuid("");

                rootView.showLoading("正在登录...");

                loginDisposable = model.login(phone, rootView.getSmsCode())
                        .compose(Transformer.retrofit(rootView))
                        .subscribeWith(new RSubscriber<LoginUserInfoData>() {
                            @Override
                            public void _onNext(LoginUserInfoData loginUserInfoData) {
                                onLoginSuccess(loginUserInfoData);
                            }

                            @Override
                            public void _onTEmpty() {
                                rootView.showMessage("登录失败，请重试");
                            }

                            @Override
                            public void _onNetWorkError() {
                                rootView.showMessage("当前网络不太顺畅");
                            }

                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);

                                rootView.hideLoading();
                            }

                            @Override
                            public void _onComplete() {
                                rootView.hideLoading();
                            }

                            // Stores the phone and the full login record, then sets the push alias
                            // from PreferenceStore.getUserName. Check status 0 opens MainActivity
                            // at index 3 and any other value opens index 0, after which the login
                            // activity is finished.
                            private void onLoginSuccess(LoginUserInfoData data) {
                                PreferenceStore.setAccount(phone);
                                PreferenceStore.saveLoginUserInfo(data);

                                PushUtils.setAlias(GJApplicationLike.getInstance().getApplication(), PreferenceStore.getUserName());

                                if (data.getCheckStatus() == 0) {
                                    MainActivity_Builder.builder(rootView.getActivity())
                                            .withIndex(3)
                                            .start();
                                } else {
                                    MainActivity_Builder.builder(rootView.getActivity())
                                            .withIndex(0)
                                            .start();
                                }

                                rootView.showMessage("登录成功");
                                rootView.getActivity().finish();

                            }
                        });
            }
        }
    }

    /**
     * Non-null and not disposed while a code request is in flight. Both terminal callbacks dispose
     * it and reset it to null, which is what lets the next sendSmsCode go through.
     */
    private ResourceSubscriber<BaseRes> smsDisposable;

    public void sendSmsCode() {
        // While a request is pending, a second call only shows the loading indicator again and
        // sends nothing.
        if (smsDisposable != null && !smsDisposable.isDisposed()) {
            rootView.showLoading("");
            return;
        }

        if (!PhoneUtils.isMobile(rootView.getPhone())) {
            rootView.showMessage("手机号输入有误");
            return;
        }

        rootView.showLoading("正在发送验证码...");
        // The timestamp is computed once so that the exact string that gets signed is also the one
        // sent to resetPassword alongside the sign.
        long timestamp = System.currentTimeMillis();
        // sign = md5(md5(timestamp) + salt)
        String sign = MD5Utils.md5(MD5Utils.md5(timestamp + "") + "SMS_SIGN_SALT_PLACEHOLDER");

        // The phone, the timestamp and the sign go through resetPassword. Because the response
        // type is BaseRes, this uses retrofitBaseRes rather than retrofit.
        smsDisposable = model.resetPassword(rootView.getPhone(), timestamp + "", sign)
                .compose(Transformer.retrofitBaseRes(rootView))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes baseRes) {
                        onSmsSent(baseRes);
                    }

                    private void onSmsSent(BaseRes baseRes) {
                        rootView.showLoginSuccess();
                    }

                    @Override
                    public void _onTEmpty() {
                        rootView.showMessage("发送验证码失败");
                    }

                    @Override
                    public void _onNetWorkError() {
                        rootView.showMessage("发送验证码失败");
                    }

                    // On failure the error text is shown, loading is hidden and the in-progress
                    // guard is cleared so the user can request a code again.
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        rootView.showMessage(e.getMessage());
                        rootView.hideLoading();
                        DisposeUtils.getInstance().dispose(smsDisposable);
                        smsDisposable = null;
                    }

                    @Override
                    public void _onComplete() {
                        rootView.hideLoading();

                        DisposeUtils.getInstance().dispose(smsDisposable);
                        smsDisposable = null;
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The dispose calls chain, so both subscribers are released in one statement before the
        // model is torn down.
        DisposeUtils.getInstance().dispose(smsDisposable).dispose(loginDisposable);
        model.onDestroy();
    }

}
