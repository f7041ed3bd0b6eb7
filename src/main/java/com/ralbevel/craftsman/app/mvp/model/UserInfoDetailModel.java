/*
 * Fetches UserInfoDetailData for a bizType and value pair by calling apiService.login with both
 * strings in order. The Flowable is returned unchanged.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoQueryContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class UserInfoDetailModel extends BaseModel implements UserInfoQueryContract.Model {

    @Inject
    public UserInfoDetailModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<UserInfoDetailData>> fetchUserInfoDetail(String bizType,String value) {
        // Only the two strings are sent; no verification code or password argument is added here.
        return apiService.login(bizType,value);
    }
}
