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
        // The fetch goes through the edit endpoint; the bind model sends the same three arguments
        // to getBindUserInfo instead.
        return apiService.getEditUserInfo(bizType,value,verificationCode);
    }

    @Override
    public Flowable<BaseRes> updateUserInfo(String bizType,String value,String verificationCode) {
        // Shares the updateUserInfo call with the bind model and with password reset in
        // LoginModel.
        return apiService.updateUserInfo(bizType,value,verificationCode);
    }
}
