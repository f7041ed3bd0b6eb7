/*
 * Model for the third address level and for saving a chosen region. fetchAddressList loads entries
 * for a parent id through listAddressLevel3, and saveAddress sends province, city and county ids
 * plus the register flag to updateUserRegion.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.Address3ListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address3ActivityListData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class AddressLevel3Model extends BaseModel implements Address3ListContract.Model {

    @Inject
    public AddressLevel3Model() {
        // do nothing
    }

    @Override
    public void release() {
        // do nothing

    }

    @Override
    public Flowable<BaseRes<List<Address3ActivityListData>>> fetchAddressList(long id, int level) {
        return apiService.listAddressLevel3(id);
    }

    @Override
    public Flowable<BaseRes> saveAddress(long provinceId, long cityId, long countyId, boolean isFromRegister) {
        // The ids go over in province, city, county order, so swapping arguments stores a
        // different region. The register flag is forwarded unchanged.
        return apiService.updateUserRegion(provinceId, cityId, countyId, isFromRegister);
    }
}
