/*
 * Declares a user-info flow with binding. fetchUserInfo and bindUserInfo take the same name, phone
 * and verification code, while updateUserInfo takes a name, an id number and a bank card. Only the
 * fetch returns a typed UserInfoDetailData. View2 exposes the three inputs and has startCountdown
 * and showSaveSuccess.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface UserInfoBindContract {
    interface Model extends IModel {
        Flowable<BaseRes<UserInfoDetailData>> fetchUserInfo(String name,
                                                       String phone,
                                                       String verifyCode);

        Flowable<BaseRes> updateUserInfo(String name,
                                     String idNo,
                                     String bankCard);

        /**
         * Has the same parameter list and order as fetchUserInfo, but returns an untyped BaseRes.
         */
        Flowable<BaseRes> bindUserInfo(String name,
                                    String phone,
                                    String verifyCode);

    }

    interface View2 extends IView {
        String getName();

        String getPhone();
        String getVerifyCode();


        void startCountdown();

        void showSaveSuccess();
    }



}
