/*
 * Loads an income screen in two chained steps. onStart shows loading and fetches the income
 * summary. Once a summary has been shown, or an empty one substituted after an error, page 1 of
 * the income records is requested. Each step keeps its own subscription field, and onDestroy
 * disposes both after releasing the model. Later record pages come through loadIncomeActivities,
 * which passes the page number back to the view with the rows.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.InComeContract;
import com.ralbevel.craftsman.app.mvp.entity.InComeActivityListData;
import com.ralbevel.craftsman.app.mvp.entity.InComeDetailData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class InComePresenter extends BasePresenter<InComeContract.Model, InComeContract.ListView> {

    /**
     * Summary request; reassigned on each loadIncomeDetail call.
     */
    private RSubscriber<InComeDetailData> incomeDetailSubscriber;
    /**
     * Record-list request; each page load reassigns it, so onDestroy disposes only the latest page
     * request.
     */
    private RSubscriber<List<InComeActivityListData>> incomeActivitySubscriber;

    @Inject
    InComePresenter(InComeContract.Model model, InComeContract.ListView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadIncomeDetail();
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance()
                .dispose(incomeDetailSubscriber)
                .dispose(incomeActivitySubscriber);
    }

    public void loadIncomeDetail() {
        incomeDetailSubscriber = ((InComeContract.Model) mModel).fetchInComeDetail()
                .compose(Transformer.<InComeDetailData>retrofit(mView))
                .subscribeWith(new RSubscriber<InComeDetailData>() {
                    @Override
                    public void _onNext(InComeDetailData incomeData) {
                        showIncomeDetail(incomeData);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    public void showIncomeDetail(InComeDetailData incomeData) {
                        mView.restore();
                        mView.showInComeDetail(incomeData);
                        // The record list is chained here, so page 1 is requested only after a
                        // summary has reached the view.
                        loadIncomeActivities(1);
                    }

                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        // Retry restarts from the summary step through onStart, not just the
                        // request that failed.
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                InComePresenter.this.onStart();
                            }
                        });
                    }

                    // This replaces the inherited onError, so a failed summary request does not
                    // block the screen. A blank InComeDetailData is shown instead, and page 1 of
                    // the records is still loaded.
                    @Override
                    public void onError(Throwable e) {
                        mView.restore();
                        InComeDetailData incomeData = new InComeDetailData();
                        mView.showInComeDetail(incomeData);
                        loadIncomeActivities(1);
                    }
                });
    }

    /**
     * The page is not checked. A value of 1 marks the first load, and any other value marks a
     * later page, which changes how empty and failure results are shown below.
     */
    public void loadIncomeActivities(final int page) {
        incomeActivitySubscriber = ((InComeContract.Model) mModel).fetchInComeList(page)
                .compose(Transformer.<List<InComeActivityListData>>retrofit(mView))
                .subscribeWith(new RSubscriber<List<InComeActivityListData>>() {
                    @Override
                    public void _onNext(List<InComeActivityListData> list) {
                        showIncomeActivities(list);
                    }

                    @Override
                    public void _onComplete() {

                    }

                    public void showIncomeActivities(List<InComeActivityListData> list) {
                        mView.restore();
                        mView.showListData(list, page);
                    }

                    @Override
                    public void _onTEmpty() {
                        if (page == 1) {
                            mView.showLoading();
                        } else {
                            mView.showEmpty("暂无数据");
                        }
                    }

                    @Override
                    public void _onNetWorkError() {
                        // On page 1 a failure only hides the loading indicator and offers no
                        // retry. On later pages the retry prompt restarts through onStart, which
                        // reloads the summary and then page 1.
                        if (page == 1) {
                            mView.hideLoading();
                        } else {
                            mView.showNetworkError(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    InComePresenter.this.onStart();
                                }
                            });
                        }
                    }

                    @Override
                    public void _onReturnCodeError(String errorCode, String errorMsg) {
                        // Return-code errors follow the same page-dependent branch as network
                        // errors.
                        _onNetWorkError();
                    }
                });
    }
}
