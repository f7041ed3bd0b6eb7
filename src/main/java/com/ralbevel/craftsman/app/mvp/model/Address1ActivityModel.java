/*
 * Loads the first level of an address list through apiService and exposes no parameters to the
 * caller.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address1ActivityListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class Address1ActivityModel extends BaseModel implements AddressListContract.Model {

    @Inject
    public Address1ActivityModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<Address1ActivityListData>>> fetchAddressList() {
        // The argument is fixed at 0L, so every call sends the same request and callers cannot
        // choose another value.
        return apiService.listAddressLevel1(0L);
    }

}
