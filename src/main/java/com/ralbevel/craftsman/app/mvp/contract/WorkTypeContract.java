/*
 * Declares work-type selection. fetchWorkTypeList and fetchHasWorkTypeChoose take no arguments and
 * return lists of WorkTypeListData and HasWorkTypeChooseListData. submitWorkType takes a
 * SubmitWorkTypeBody and returns an untyped BaseRes. View2 has showHasWorkTypes and
 * showChoosableWorkTypes, which both take HasWorkTypeChooseListData lists, plus showWorkTypes and
 * showLoading.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.api.requestbody.SubmitWorkTypeBody;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

import java.util.List;

public interface WorkTypeContract {

    interface Model extends IModel {
        Flowable<BaseRes<List<WorkTypeListData>>> fetchWorkTypeList();

        Flowable<BaseRes<List<HasWorkTypeChooseListData>>> fetchHasWorkTypeChoose();

        Flowable<BaseRes> submitWorkType(SubmitWorkTypeBody body);

    }

    interface View2 extends IView {
        void showWorkTypes(List<WorkTypeListData> datas);

        void showHasWorkTypes(List<HasWorkTypeChooseListData> datas);

        void showChoosableWorkTypes(List<HasWorkTypeChooseListData> datas);

        void showLoading();
    }
}
