/*
 * Declares an address list fetch that takes no paging or filter arguments. fetchAddressList
 * returns a Flowable of BaseRes with a list of Address1ActivityListData, the row type the ListView
 * is typed on.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.Address1ActivityListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface AddressListContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<Address1ActivityListData>>>  fetchAddressList();
    }

    interface ListView extends IListView<Address1ActivityListData> {

    }
}
