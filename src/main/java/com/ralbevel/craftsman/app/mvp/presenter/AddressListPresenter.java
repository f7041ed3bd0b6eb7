/*
 * Loads a paged list of addresses for the id the view supplies and turns each outcome into a view
 * state: list data, an empty message, or a network-error screen with a retry. loadData shows the
 * loading state and asks for page 1, while loadAddresses can be called directly for any later
 * page. onDestroy releases the model and disposes the subscriber of the most recent request.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.Address2ListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address2ActivityListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddressListPresenter extends BasePresenter<Address2ListContract.Model,Address2ListContract.ListView> {

    /**
     * Holds the subscriber of the most recent loadAddresses call, which each new call overwrites,
     * so onDestroy can dispose it.
     */
    private RSubscriber<List<Address2ActivityListData>> addressSubscriber;

    @Inject
    AddressListPresenter(Address2ListContract.Model model,Address2ListContract.ListView view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        mView.showLoading();
        // Loading always starts at page 1.
        loadAddresses(1);
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(addressSubscriber);
    }

    public void loadAddresses(int page) {
        // Requests the given page through the shared transformer bound to the view; the captured
        // page is passed to showListData unchanged, e.g. loadAddresses(3) ends in
        // showListData(list, 3).
        addressSubscriber = mModel.fetchAddressList(mView.getAddressId(),page).compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<List<Address2ActivityListData>>() {
                    @Override
                    public void _onNext(List<Address2ActivityListData> address2DataList) {
                        onLoaded(address2DataList);
                    }

                    public void onLoaded(List<Address2ActivityListData> address2DataList) {
                        // restore is called before the list is handed over, the same order the
                        // other presenters here use.
                        mView.restore();
                        mView.showListData(address2DataList,page);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retry goes through loadData, so it shows loading again and
                                // restarts from page 1 whatever page failed.
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String returnCode, String returnMessage) {
                        // A server return-code error is shown like a network failure, with the
                        // same retry.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }
}
