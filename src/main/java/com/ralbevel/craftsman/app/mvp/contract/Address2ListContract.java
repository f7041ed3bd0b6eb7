/*
 * Pairs a paged address fetch with a list view. fetchAddressList takes a long location id and a
 * page index. It returns a Flowable of BaseRes holding Address2ActivityListData rows, the same
 * element type the ListView is bound to through IListView.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.Address2ActivityListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface Address2ListContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<Address2ActivityListData>>>  fetchAddressList(long locationId, int pageIndex);
    }

    interface ListView extends IListView<Address2ActivityListData> {

        long getAddressId();
    }
}
