/*
 * Forwards login and SMS-code requests to apiService, passing the caller's strings through in the
 * order received.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.LoginContract;
import com.ralbevel.craftsman.app.mvp.entity.LoginUserInfoData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

public class LoginModel extends BaseModel implements LoginContract.Model {

    @Inject
    public LoginModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<LoginUserInfoData>> login(String account, String password) {
        // account and password are passed as given to loginByMd5. No hashing or checking is done
        // in this model.
        return apiService.loginByMd5(account, password);
    }

    /**
     * Returns an untyped BaseRes, so the caller can read only the status wrapper.
     */
    @Override
    public Flowable<BaseRes> resetPassword(String account, String verificationCode, String password) {
        // Sends the SMS code: the presenter passes the phone, the timestamp and its signature.
        return apiService.getSmsCodeByToken(account, verificationCode, password);
    }
}
