/*
 * Drives a phone-and-password login. login reads the phone from the view and checks it with
 * PhoneUtils.isMobile, then asks the model for the user's detail record. On success it writes the
 * credentials and the record into PreferenceStore, registers a push alias and opens MainActivity
 * on a tab chosen by the record's check status. The request in flight is kept in loginSubscriber
 * so that onDestroy can dispose it along with the model. onStart does nothing, so nothing is
 * fetched until login is called.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.app.push.PushUtils;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.app.ui.activity.MainActivity_Builder;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.utils.PhoneUtils;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import javax.inject.Inject;

@ActivityScope
public class AccountLoginPresenter extends BasePresenter<UserInfoQueryContract.Model, UserInfoQueryContract.View2> {


    @Inject
    AccountLoginPresenter(UserInfoQueryContract.Model model, UserInfoQueryContract.View2 rootView) {
        super(model, rootView);
    }

    /**
     * Holds the latest login request. Each call to login overwrites it, so onDestroy disposes only
     * the most recent one.
     */
    private RSubscriber<UserInfoDetailData> loginSubscriber;

    @Override
    public void onStart() {
    }

    @Override
    public void onDestroy() {
        model.onDestroy();
        DisposeUtils.getInstance().dispose(loginSubscriber);
    }

    public void login() {
        final String phone = rootView.getKeyword();

        // An invalid phone only shows a message: no loading indicator appears and no request is
        // made.
        if (!PhoneUtils.isMobile(phone))
            rootView.showMessage("手机号输入错误");
        else if (PhoneUtils.isMobile(phone)) {
            rootView.showLoading("登录...");

            // The stored uuid is cleared on every attempt that passes the phone check, before the
            // request is sent and whether or not the login then succeeds.
            PreferenceStore.setUuid("");

            // getType is saved as the password length on success, and the value from getAccount is
            // both sent as the password and stored as the pwd md5 entry.
            final int type = rootView.getType();
            final String password = rootView.getAccount();

            loginSubscriber = model.fetchUserInfoDetail(phone, password)
                    .compose(Transformer.retrofit(rootView))
                    .subscribeWith(new RSubscriber<UserInfoDetailData>() {
                        @Override
                        public void _onNext(UserInfoDetailData userInfoData) {
                            onLoginSuccess(userInfoData);
                        }

                        @Override
                        public void _onTEmpty() {
                            rootView.showMessage("登录失败，请重试");
                        }

                        @Override
                        public void _onNetWorkError() {
                            rootView.showMessage("当前网络不太顺畅");
                        }

                        // hideLoading runs here after the base handling, and again in _onComplete.
                        // The _onTEmpty and _onNetWorkError overrides themselves only show a
                        // message and do not hide loading.
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);

                            rootView.hideLoading();
                        }

                        @Override
                        public void _onComplete() {
                            rootView.hideLoading();
                        }

                        // Phone, the getAccount value and the type are stored before
                        // saveUserInfoDetail. PushUtils.setAlias runs after the save and takes its
                        // alias from PreferenceStore.getUserName.
                        private void onLoginSuccess(UserInfoDetailData data) {
                            PreferenceStore.setAccount(phone);
                            PreferenceStore.setPwdMd5(password);
                            PreferenceStore.setPasswordLength(type);

                            PreferenceStore.saveUserInfoDetail(data);

                            PushUtils.setAlias(GJApplicationLike.getInstance().getApplication(), PreferenceStore.getUserName());

                            // Check status 0 opens MainActivity at index 3, and any other value
                            // opens it at index 0. The login activity is then finished so that it
                            // does not stay on the back stack beneath MainActivity.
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
