/*
 * Declares a paged construction list with multi-selection and a submit step. fetchConstructionList
 * filters by businessType and confirmType for one page, and View2 receives the rows together with
 * a total count. submitConstruction takes a List<Integer> of ids, the same type getSelectedIds
 * returns, plus a business type and a confirm flag.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.ConstructionDataList;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface ConstructionListContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<ConstructionDataList>>> fetchConstructionList(int businessType, int confirmType, int pageIndex);

        /**
         * businessType is a long here, while fetchConstructionList takes it as an int.
         */
        Flowable<BaseRes> submitConstruction(List<Integer> ids, long businessType, boolean isConfirm);
    }

    interface View2 extends IView {

        int getPageIndex();

        List<Integer> getSelectedIds();

        void showConstructionList(List<ConstructionDataList> datas, int totalCount);

        /**
         * Called when the submitted selection is saved.
         */
        void onSelectionConfirmed();
    }
}
