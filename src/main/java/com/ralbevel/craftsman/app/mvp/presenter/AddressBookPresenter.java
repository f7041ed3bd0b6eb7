/*
 * Loads one page of address-book data through the model and passes the result to the view: the
 * data on success, an empty state, or a network-error screen whose retry reloads the same page.
 * The subscription is kept in a field so that onDestroy can release it along with the model.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.AddressBookContract;
import com.ralbevel.craftsman.app.mvp.entity.AddressBookData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import javax.inject.Inject;

@ActivityScope
public class AddressBookPresenter extends BasePresenter<AddressBookContract.AddressBookContractModel, AddressBookContract.AddressBookContractView> {
    /**
     * Holds only the most recent load's subscription; each loadAddressBook call overwrites it, and
     * onDestroy disposes whatever it holds at that point.
     */
    private ResourceSubscriber<AddressBookData> addressBookSubscriber;

    @Inject
    AddressBookPresenter(AddressBookContract.AddressBookContractModel model, AddressBookContract.AddressBookContractView rootView) {
        super(model, rootView);
    }

    /**
     * Starts nothing here; the first load happens only when a caller invokes loadAddressBook.
     */
    @Override
    public void onStart() {

    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(addressBookSubscriber);
    }

    public void loadAddressBook(int page) {
        // For every emitted item, restore runs before showAddressBook, so the view leaves its
        // previous state before the data is shown.
        addressBookSubscriber = mModel.getAddressBook(page)
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<AddressBookData>() {
                    @Override
                    public void _onNext(AddressBookData data) {
                        onAddressBookLoaded(data);
                    }

                    public void onAddressBookLoaded(AddressBookData data) {
                        mView.restore();
                        mView.showAddressBook(data);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        // Retry shows loading and reloads the page number captured from the failed
                        // call, so a failure on page 3 retries page 3, not page 1.
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mView.showLoading();
                                loadAddressBook(page);
                            }
                        });
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }
}
