/*
 * Declares a user lookup. fetchUserInfoDetail takes a phone and a name, in that order, and returns
 * UserInfoDetailData in a BaseRes. View2 exposes a keyword, an account and an int type.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface UserInfoQueryContract {
    interface Model extends IModel {
        Flowable<BaseRes<UserInfoDetailData>> fetchUserInfoDetail(String phone, String name);
    }


    interface View2 extends IView {

        String getKeyword();

        String getAccount();

        int getType();
    }
}
