/*
 * Loads one task application's detail for a screen and moves the view between loading, content,
 * empty and error states. loadData() shows the loading state and then calls fetchData().
 * fetchData() asks the model for the detail of the view's project task id and subscribes with a
 * callback object that hands results to the view. A network error or a return-code error shows a
 * retry prompt that runs loadData() again. release() tells the model to finish and disposes the
 * held subscription.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyDetailContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyDetailPresenter extends BasePresenter<TaskApplyDetailContract.Model, TaskApplyDetailContract.View> {

    /**
     * Holds only the most recent request, because each fetchData() call overwrites it; release()
     * disposes whatever is held at that time.
     */
    private RSubscriber<TaskApplyDetailData> subscriber;

    @Inject
    TaskApplyDetailPresenter(TaskApplyDetailContract.Model model, TaskApplyDetailContract.View rootView) {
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
                        // path the state it comes from is the one showLoading() set in loadData().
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
                        // A server return-code error takes the same path as a network error, so
                        // the user gets the same retry prompt and the code and message are not
                        // shown.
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
