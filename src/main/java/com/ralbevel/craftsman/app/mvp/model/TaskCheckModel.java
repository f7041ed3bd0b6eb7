/*
 * Activity-scoped model for BooleanCheckContract. logout calls apiService.logout, and checkValid
 * passes its string to apiService.updateHeadImage, whose result arrives as BaseRes<Boolean>. Both
 * return the service Flowable without added threading or error handling.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.BooleanCheckContract;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class TaskCheckModel extends BaseModel implements BooleanCheckContract.Model {

    @Inject
    public TaskCheckModel() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes> logout() {
        return apiService.logout();
    }

    @Override
    public Flowable<BaseRes<Boolean>> checkValid(String check) {
        return apiService.updateHeadImage(check);
    }
}
