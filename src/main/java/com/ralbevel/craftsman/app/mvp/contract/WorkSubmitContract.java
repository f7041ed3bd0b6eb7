/*
 * Declares a work submission. submitWork takes a work id, an int status and a remark and returns
 * an untyped BaseRes. View2 exposes the id and the remark and has a result callback.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface WorkSubmitContract {

    interface Model extends IModel {

        Flowable<BaseRes> submitWork(int workId, int status, String remark);
    }

    interface View2 extends IView {
        int getWorkId();

        String getRemark();

        void showSubmitResult();
    }
}
