/*
 * Declares both sides of the acceptance screen. Model.fetchAcceptance takes an int id and returns
 * an RxJava Flowable of a BaseRes that wraps one Acceptance. View exposes an int id of the same
 * type and receives an Acceptance through showAcceptance.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.Acceptance;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface AcceptanceContract {

    interface Model extends IModel {

        /**
         * The id comes from View.getAcceptanceId.
         */
        Flowable<BaseRes<Acceptance>> fetchAcceptance(int acceptanceId);

    }

    interface View extends IView {

        int getAcceptanceId();

        void showAcceptance(Acceptance acceptance);
    }
}
