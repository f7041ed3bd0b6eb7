/*
 * Model for the second address level: fetchAddressList hands the province id to
 * apiService.listAddressLevel2 and returns that Flowable untouched, so the caller subscribes and
 * picks threads. release has nothing to free because no state is kept.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address2ActivityListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class AddressLevel2Model extends BaseModel implements Address2ListContract.Model {

    @Inject
    public AddressLevel2Model() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing
    }

    @Override
    public Flowable<BaseRes<List<Address2ActivityListData>>> fetchAddressList(long provinceId, int id) {
        return apiService.listAddressLevel2(provinceId);
    }
}
