/*
 * Supports user-info editing by loading a list of Pepeo for a string id and submitting an edit.
 * Each is a single pass-through apiService call.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.EditUserInfoContract;
import com.ralbevel.craftsman.app.mvp.entity.Pepeo;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.entity.BaseRes;

import java.util.List;

import javax.inject.Inject;

public class PepeoModel extends BaseModel implements EditUserInfoContract.Model {

    @Inject
    public PepeoModel() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<List<Pepeo>>> fetchPepeoList(String id) {
        return apiService.getShopsByCityName(id);
    }

    @Override
    public Flowable<BaseRes> editUserInfo(int id, List<Integer> roleIdList, List<Integer> addressIdList, long userId, double lat, double lng, String mapAddress, boolean status) {

        // All eight arguments keep their declared order. A reordering in either signature would
        // misassign values of the same type, such as the two double coordinates or the two Integer
        // lists, without any compile error.
        return apiService.updateUserInfo( id,  roleIdList, addressIdList, userId,lat,lng,mapAddress,status);
    }
}
