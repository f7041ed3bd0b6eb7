/*
 * Pairs a view and a model for a paged address book. The model returns a Flowable of wrapped
 * AddressBookData for one page, and the view receives the unwrapped data through showAddressBook.
 */
package com.ralbevel.craftsman.app.mvp.contract;

import io.reactivex.Flowable;

import com.ralbevel.craftsman.app.mvp.entity.AddressBookData;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.IModel;
import com.ralbevel.gjbaselib.mvp.IView;

public interface AddressBookContract {

    interface AddressBookContractView extends IView{
        void showAddressBook(AddressBookData addressBookData);

    }

    interface AddressBookContractModel extends IModel{

        Flowable<BaseRes<AddressBookData>> getAddressBook(int page);
    }

}
