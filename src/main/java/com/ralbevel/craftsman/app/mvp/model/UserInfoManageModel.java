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
        // Same three arguments as the edit model, but fetched through the bind endpoint.
        return apiService.getBindUserInfo(bizType,value,verificationCode);
    }

    @Override
    public Flowable<BaseRes> updateUserInfo(String bizType,String value,String verificationCode) {
        // Identical to the edit model's update; both hit updateUserInfo with bizType, value and
        // code.
        return apiService.updateUserInfo(bizType,value,verificationCode);
    }

    @Override
    public Flowable<BaseRes> bindUserInfo(String bizType,String value,String verificationCode) {
        // Binding is a separate call from updating, though it takes the same arguments in the same
        // order.
        return apiService.bindUserInfo(bizType,value,verificationCode);
    }
}
