/*
 * Loads one task application's detail through the task-application status contract's model and
 * View2, and moves that view between loading, content, empty and error states. loadData() shows
 * the loading state and then calls fetchData(). fetchData() requests the detail for the view's
 * project task id and subscribes with a callback object that hands results to the view. Network
 * errors and return-code errors both lead to a retry prompt that runs loadData() again. release()
 * tells the model to finish and disposes the subscription it holds.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyStatusContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskApplyDetailData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import javax.inject.Inject;

@ActivityScope
public class TaskApplyRecordPresenter extends BasePresenter<TaskApplyStatusContract.Model, TaskApplyStatusContract.View2> {

    /**
     * Only the latest request is kept, because fetchData() overwrites this field; release()
     * disposes whatever it holds at that point.
     */
    private RSubscriber<TaskApplyDetailData> subscriber;

    @Inject
    TaskApplyRecordPresenter(TaskApplyStatusContract.Model model, TaskApplyStatusContract.View2 rootView) {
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
                        // The view is restored first and then given the detail; on the normal path
                        // it comes from the loading state set by loadData().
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
                        // Return-code errors are routed to the network-error handler, so the code
                        // and message are dropped and the same retry prompt is shown.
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
