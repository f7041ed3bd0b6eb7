/*
 * Pairs a phone check with a logout. checkValid returns a Flowable of BaseRes carrying a Boolean,
 * and logout returns an untyped BaseRes. View2 receives the checked phone string and has a
 * separate logout callback.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface BooleanCheckContract {

    interface Model extends IModel {
        Flowable<BaseRes<Boolean>> checkValid(String phone);

        Flowable<BaseRes> logout();
    }

    interface View2 extends IView {
        void showValidResult(String phone);

        void showLogoutSuccess();
    }
}
