/*
 * Adds a save call to a paged address list. fetchAddressList yields a Flowable of BaseRes with
 * Address3ActivityListData rows, which is the element type of the ListView. saveAddress returns a
 * BaseRes with no typed payload.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.Address3ActivityListData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IModel;

import java.util.List;

public interface Address3ListContract {
    interface Model extends IModel {
        Flowable<BaseRes<List<Address3ActivityListData>>>  fetchAddressList(long locationId, int pageIndex);
        /**
         * Takes three long ids in the order tenantId, id, secondId, and then a separate boolean
         * isDefault.
         */
        Flowable<BaseRes> saveAddress(long tenantId, long id,long secondId, boolean isDefault);
    }

    interface ListView extends IListView<Address3ActivityListData> {

        long getAddressId();
    }
}
