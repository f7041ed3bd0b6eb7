/*
 * Declares selection over WorkTypeDataList entries. fetchWorkTypeDataList takes no arguments.
 * submitWorkTypeData takes a List<Integer> of ids, the type getSelectedIds returns, plus a long
 * work type id and a confirm flag. View2 receives the list with a selected count and has an
 * onSubmitSuccess callback.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.WorkTypeDataList;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface WorkTypeDataContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<WorkTypeDataList>>> fetchWorkTypeDataList();

        Flowable<BaseRes> submitWorkTypeData(List<Integer> ids, long workTypeId, boolean isConfirm);
    }

    interface View2 extends IView {

        List<Integer> getSelectedIds();

        void showWorkTypeDataList(List<WorkTypeDataList> datas, int selectedCount);

        void onSubmitSuccess();

    }
}
