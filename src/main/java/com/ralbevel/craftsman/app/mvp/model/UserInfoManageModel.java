package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoBindContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class UserInfoManageModel extends BaseModel implements UserInfoBindContract.Model {

    @Inject
    public UserInfoManageModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<UserInfoDetailData>> fetchUserInfo(String bizType,String value,String verificationCode) {
        // Same three arguments as the edit model, but sent to the password reset.
        return apiService.resetPassword(bizType,value,verificationCode);
    }

    @Override
    public Flowable<BaseRes> updateUserInfo(String bizType,String value,String verificationCode) {
        // Identical to the edit model's update; both send the SMS code with phone, time and
        // token.
        return apiService.getSmsCodeByToken(bizType,value,verificationCode);
    }

    @Override
    public Flowable<BaseRes> bindUserInfo(String bizType,String value,String verificationCode) {
        // The code for a forgotten password comes from its own path, with the same arguments in the
        // same order.
        return apiService.getSmsCodeByReset(bizType,value,verificationCode);
    }
}
