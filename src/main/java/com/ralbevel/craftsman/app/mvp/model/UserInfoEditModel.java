package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class UserInfoEditModel extends BaseModel implements UserInfoContract.Model {

    @Inject
    public UserInfoEditModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<UserInfoDetailData>> fetchUserInfo(String bizType,String value,String verificationCode) {
        // Registers: account, SMS code and password; the bind model sends the same three arguments
        // to resetPassword instead.
        return apiService.register(bizType,value,verificationCode);
    }

    @Override
    public Flowable<BaseRes> updateUserInfo(String bizType,String value,String verificationCode) {
        // Sends the SMS code (phone, timestamp, signature), as LoginModel does.
        return apiService.getSmsCodeByToken(bizType,value,verificationCode);
    }
}
