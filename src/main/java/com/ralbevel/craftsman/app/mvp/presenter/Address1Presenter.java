/*
 * Drives an address list screen. onStart shows the loading state and requests page 1. The
 * subscriber turns each outcome into one view state: list data, an empty message or a retry
 * prompt. The live subscription is kept in a field so onDestroy can dispose it after the model is
 * released.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.AddressListContract;
import com.ralbevel.craftsman.app.mvp.entity.Address1ActivityListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class Address1Presenter extends BasePresenter<AddressListContract.Model, AddressListContract.ListView> {

    /**
     * Each loadPage call overwrites this field, so onDestroy disposes only the most recent
     * request.
     */
    private RSubscriber<List<Address1ActivityListData>> listSubscriber;

    @Inject
    Address1Presenter(AddressListContract.Model model, AddressListContract.ListView listView) {
        super(model, listView);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadPage(1);
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(listSubscriber);
    }

    /**
     * The page number is never sent to the model, because fetchAddressList takes no arguments. It
     * is only passed to showListData with whatever list comes back, so loadPage(2) shows the same
     * fetched list tagged as page 2.
     */
    public void loadPage(final int page) {
        listSubscriber = ((AddressListContract.Model) mModel).fetchAddressList()
                .compose(Transformer.<List<Address1ActivityListData>>retrofit(mView))
                .subscribeWith(new RSubscriber<List<Address1ActivityListData>>() {
                    @Override
                    public void _onNext(List<Address1ActivityListData> list) {
                        showAddressList(list);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    public void showAddressList(List<Address1ActivityListData> list) {
                        // restore is called before the rows are handed over, so the view leaves
                        // its loading or error state first.
                        mView.restore();
                        mView.showListData(list, page);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retry goes through onStart, so it shows loading again and
                                // reloads page 1 whatever page failed.
                                Address1Presenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String errorCode, String errorMsg) {
                        // A server return-code error is shown exactly like a network failure, with
                        // the same retry prompt.
                        _onNetWorkError();
                    }
                });
    }
}
