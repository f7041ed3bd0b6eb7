/*
 * Combines a one-off income summary with a paged income list. fetchInComeDetail takes no arguments
 * and returns one InComeDetailData. fetchInComeList returns InComeActivityListData rows per page
 * index, the row type of the ListView. The ListView adds showInComeDetail for the summary and
 * declares showLoading and hideLoading.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.InComeActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.InComeDetailData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface InComeContract {
    interface Model extends IModel {

        Flowable<BaseRes<InComeDetailData>> fetchInComeDetail();

        Flowable<BaseRes<List<InComeActivityListData>>> fetchInComeList(int pageIndex);
    }


    interface ListView extends IListView<InComeActivityListData> {

        void showInComeDetail(InComeDetailData data);

        void showLoading();

        void hideLoading();
    }
}
