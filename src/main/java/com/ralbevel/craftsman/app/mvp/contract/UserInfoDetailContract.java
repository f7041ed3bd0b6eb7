/*
 * Declares a refreshable user detail. fetchUserInfoDetail takes no arguments and returns
 * UserInfoDetailData in a BaseRes. View2 receives that data along with a boolean refresh flag, and
 * it has a separate refresh-done callback.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface UserInfoDetailContract {
    interface Model extends IModel {
        Flowable<BaseRes<UserInfoDetailData>> fetchUserInfoDetail();
    }


    interface View2 extends IView {

        void showUserInfoDetail(UserInfoDetailData data, boolean refresh);

        void showRefreshDone();
    }
}
