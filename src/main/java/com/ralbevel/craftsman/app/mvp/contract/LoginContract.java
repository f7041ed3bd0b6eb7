/*
 * Declares login and password reset. login takes an account and a password and returns
 * LoginUserInfoData in a BaseRes. resetPassword also takes a code and returns an untyped BaseRes.
 * View2 exposes the phone and SMS code and has a login-success callback.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.LoginUserInfoData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface LoginContract {
    interface Model extends IModel {
        Flowable<BaseRes<LoginUserInfoData>> login(String account, String password);

        Flowable<BaseRes>  resetPassword(String account, String password, String code);
    }

    interface View2 extends IView {

        String getPhone();

        String getSmsCode();

        void showLoginSuccess();
    }
}
