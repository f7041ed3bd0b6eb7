/*
 * Loads a paged task list into a list view. loadData shows the loading state and requests page 1,
 * and loadTaskPage disposes any earlier request before starting a new one. Each result goes to the
 * view with the page it was requested for. Release disposes the model and the last stored
 * subscriber.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.TaskListContract;
import com.ralbevel.craftsman.app.mvp.entity.TaskListDataList;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.ActivityScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import io.reactivex.subscribers.ResourceSubscriber;
import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class TaskListPresenter extends BasePresenter<TaskListContract.Model, TaskListContract.ListView> {

    /**
     * Holds what subscribeWith returned for the latest page request, handed to DisposeUtils on
     * release. It is null until loadTaskPage runs.
     */
    private ResourceSubscriber<List<TaskListDataList>> taskListSubscriber;

    @Inject
    TaskListPresenter(TaskListContract.Model model, TaskListContract.ListView view) {
        super(model, view);
    }

    @Override
    public void loadData() {
        // The loading state is shown only for the first-page load, not for later pages.
        view.showLoading();
        loadTaskPage(1);
    }
    @Override
    public void release() {
        model.release();
        DisposeUtils.getInstance().dispose(taskListSubscriber);
    }

    public void loadTaskPage(int page) {
        // The first argument is fixed at 2 for every page. Only the page number varies, and a new
        // call disposes the stored subscriber before replacing it.
        DisposeUtils.getInstance().dispose(taskListSubscriber);
        // The page argument is captured by the subscriber, so showListData gets the page that was
        // asked for.
        taskListSubscriber = model.fetchTaskList(2, page)
                .compose(Transformer.retrofit(view))
                .subscribeWith(new RSubscriber<List<TaskListDataList>>() {

                    @Override
                    public void _onNext(List<TaskListDataList> tasks) {
                        handleTasks(tasks);
                    }

                    @Override
                    public void _onTEmpty() {
                        view.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        view.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // Retrying calls loadData, so a failure on any page restarts from
                                // page 1.
                                loadData();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String code, String msg) {
                        // A server return-code error reuses the network-error retry screen, and
                        // the code and message are dropped.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {

                    }

                    private void handleTasks(List<TaskListDataList> tasks) {
                        // restore runs before showListData so the rows replace any loading, empty
                        // or error state.
                        view.restore();
                        view.showListData(tasks, page);
                    }

                });
    }

}
