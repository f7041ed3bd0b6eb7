package com.ralbevel.craftsman.app.mvp.contract;

import b.a.l_2;

import com.ralbevel.craftsman.app.mvp.entity.Acceptance;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

/**
 * Contract for one acceptance record; the view supplies the id and receives the result.
 */
public interface AcceptanceContract {

    interface Model extends IModel {

        /**
         * The id comes from View.getAcceptanceId.
         */
        l_2<BaseRes<Acceptance>> fetchAcceptance(int acceptanceId);

    }

    interface View extends IView {

        int getAcceptanceId();

        void showAcceptance(Acceptance acceptance);
    }
}
