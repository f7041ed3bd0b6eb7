/*
 * Fragment-scoped model, the only one in this package section with FragmentScope, that loads user
 * detail. fetchUserInfoDetail takes no arguments, calls getMyInfo and returns
 * BaseRes<UserInfoDetailData> as is. release has nothing to free.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@FragmentScope
public class UserInfoDetailModel2 extends BaseModel implements UserInfoDetailContract.Model {

    @Inject
    public UserInfoDetailModel2() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<UserInfoDetailData>> fetchUserInfoDetail() {
        return apiService.getMyInfo();
    }

}
