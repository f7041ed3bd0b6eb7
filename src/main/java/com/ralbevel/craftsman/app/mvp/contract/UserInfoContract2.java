/*
 * refreshUserInfo carries no data, so the UserInfoData the model fetches with its parameterless
 * call does not pass through this view method.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.UserInfoData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface UserInfoContract2 {

    interface UserInfoContractView extends IView{
        void refreshUserInfo();
    }
    interface UserInfoContractModel extends IModel{

        Flowable<BaseRes<UserInfoData>> getUserInfo();

    }
}
