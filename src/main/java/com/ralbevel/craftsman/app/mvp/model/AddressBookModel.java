/*
 * Fetches one page of the address book by passing the page number straight to
 * apiService.getPhonebook. It returns the resulting Flowable without transforming or caching it.
 */
package com.ralbevel.craftsman.app.mvp.model;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import com.ralbevel.craftsman.app.mvp.entity.AddressBookData;
import com.ralbevel.craftsman.base.di.module.BaseModel;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.craftsman.base.entity.BaseRes;

import javax.inject.Inject;

@ActivityScope
public class AddressBookModel extends BaseModel implements AddressBookContract.AddressBookContractModel {


    @Inject
    public AddressBookModel() {
    }


    /**
     * Nothing is held between calls, so destruction needs no cleanup.
     */
    @Override
    public void onDestroy() {
    }

    @Override
    public Flowable<BaseRes<AddressBookData>> getAddressBook(int page) {
        return apiService.getPhonebook(page);
    }

}
