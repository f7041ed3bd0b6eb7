/*
 * Has the same shape as UserInfoBindContract but without bindUserInfo. fetchUserInfo takes a name,
 * phone and verification code and returns UserInfoDetailData. updateUserInfo takes a name, an id
 * number and a bank card and returns an untyped BaseRes. View2 exposes the three fetch inputs and
 * has startCountdown and showSaveSuccess.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.UserInfoDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface UserInfoContract {
    interface Model extends IModel {
        Flowable<BaseRes<UserInfoDetailData>> fetchUserInfo(String name,
                                                       String phone,
                                                       String verifyCode);

        Flowable<BaseRes> updateUserInfo(String name,
                                     String idNo,
                                     String bankCard);


    }

    interface View2 extends IView {
        String getName();
        String getPhone();
        String getVerifyCode();


        void startCountdown();

        void showSaveSuccess();
    }
}
