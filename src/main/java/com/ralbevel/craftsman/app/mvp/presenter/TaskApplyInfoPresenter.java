/*
 * Loads one task application's detail through the task-application history contract's model and
 * list view, and moves that view between loading, content, empty and error states. loadData()
 * shows the loading state and then calls fetchData(). fetchData() requests the detail for the
 * view's project task id and subscribes with a callback object that hands results to the view.
 * Network errors and return-code errors both show a retry prompt that runs loadData() again.
 * release() tells the model to finish and disposes the held subscription.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyHistoryContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyInfoPresenter extends BasePresenter<TaskApplyHistoryContract.Model, TaskApplyHistoryContract.ListView> {

    /**
     * Holds only the latest request, because fetchData() overwrites it on each call; release()
     * disposes whatever it holds at that time.
     */
    private RSubscriber<TaskApplyDetailData> subscriber;

    @Inject
    TaskApplyInfoPresenter(TaskApplyHistoryContract.Model model,
                           TaskApplyHistoryContract.ListView rootView) {
        super(model, rootView);
    }

    @Override
    public void loadData() {
        mView.showLoading();
        fetchData();
    }

    public void fetchData() {
        subscriber = mModel.fetchTaskApplyDetail(mView.getProjectTaskId())
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<TaskApplyDetailData>() {
                    @Override
                    public void _onNext(TaskApplyDetailData taskApplyDetailData) {
                        onDataReceived(taskApplyDetailData);
                    }

                    public void onDataReceived(TaskApplyDetailData taskApplyDetailData) {
                        // The view is restored before the detail is handed over; on the normal
                        // path it comes from the loading state set in loadData().
                        mView.restore();
                        mView.showTaskApplyDetail(taskApplyDetailData);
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
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String message) {
                        // Return-code errors reuse the network-error path, so the code and message
                        // are dropped and the same retry prompt appears.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {

                    }
                });
    }

    @Override
    public void release() {
        mModel.onDestroy();
        DisposeUtils.getInstance().dispose(subscriber);
    }
}
