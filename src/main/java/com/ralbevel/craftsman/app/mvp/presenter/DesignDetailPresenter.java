/*
 * Loads the paged detail list for one design. The design id is read from the view on every
 * request. Each result becomes list data, an empty message or a retry prompt. onStart shows
 * loading and fetches page 1, and onDestroy releases the model and then disposes the stored
 * subscription.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import io.reactivex.subscribers.ResourceSubscriber;

import com.ralbevel.craftsman.app.mvp.contract.DesignDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class DesignDetailPresenter extends BasePresenter<DesignDetailContract.Model, DesignDetailContract.ListView> {

    /**
     * Each loadDesignDetails call overwrites this field, so onDestroy disposes only the latest
     * request.
     */
    private ResourceSubscriber<List<DesignDetail>> designDetailSubscriber;

    @Inject
    DesignDetailPresenter(DesignDetailContract.Model model, DesignDetailContract.ListView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadDesignDetails(1);
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(designDetailSubscriber);
    }

    public void loadDesignDetails(final int page) {

        // The design id is taken from the view at call time, so every page request targets the
        // design the view reports at that moment.
        designDetailSubscriber = mModel.fetchDesignDetailList(mView.getDesignId(), page)
                .compose(Transformer.<List<DesignDetail>>retrofit(mView))
                .subscribeWith(new RSubscriber<List<DesignDetail>>() {
                    @Override
                    public void _onNext(List<DesignDetail> list) {
                        showDesignDetails(list);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    public void showDesignDetails(List<DesignDetail> list) {
                        mView.restore();
                        // The page is handed back along with the rows. For example,
                        // loadDesignDetails(3) ends in showListData(list, 3).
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
                                // Retry re-enters onStart, which reloads page 1 rather than the
                                // page that failed.
                                DesignDetailPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String errorCode, String errorMsg) {
                        // Return-code errors reuse the network-error path, including its retry
                        // prompt.
                        _onNetWorkError();
                    }
                });
    }
}
