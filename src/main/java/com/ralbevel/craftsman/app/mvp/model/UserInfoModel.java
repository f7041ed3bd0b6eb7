/*
 * Loads UserInfoData with a parameterless apiService.getUserInfo call and returns the Flowable as
 * is. The model is fragment-scoped and keeps no state.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@FragmentScope
public class UserInfoModel extends BaseModel implements UserInfoContract2.UserInfoContractModel {

    @Inject
    public UserInfoModel() {
    }

    /**
     * Nothing needs releasing, since the model holds no fields.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<UserInfoData>> getUserInfo() {

        return apiService.getUserInfo();
    }

}
