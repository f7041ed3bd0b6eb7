/*
 * Loads pages of projects into a list and lets the user start one task inside a project. onStart
 * shows loading and requests page 1, and the empty and error states both retry through onStart.
 * startTask sends the task id to the model and, on success, edits the task in place and asks the
 * view to redraw its project. Both subscriptions are disposed with the model in onDestroy.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.craftsman.base.entity.BaseRes;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class TaskStartPresenter extends BasePresenter<ProjectListContract2.ProjectListContractModel, ProjectListContract2.ProjectListContractView> {

    /**
     * Each field keeps only its most recent subscription, since every call reassigns it.
     */
    private RSubscriber<List<ProjectListData>> listSubscriber;
    private RSubscriber<BaseRes> statusSubscriber;

    @Inject
    TaskStartPresenter(ProjectListContract2.ProjectListContractModel model, ProjectListContract2.ProjectListContractView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        mView.showLoading();
        loadProjectList(1);
    }

    @Override
    public void onDestroy() {
        mModel.onDestroy();
        DisposeUtils.getInstance()
                .dispose(listSubscriber)
                .dispose(statusSubscriber);
    }

    public void loadProjectList(int page) {
        listSubscriber = mModel.getProjectList(page)
                .compose(Transformer.retrofit(mView))
                .subscribeWith(new RSubscriber<List<ProjectListData>>() {
                    @Override
                    public void _onNext(List<ProjectListData> data) {
                        onListLoaded(data);
                    }

                    public void onListLoaded(List<ProjectListData> projects) {
                        mView.restore();
                        mView.showListData(projects, page);
                    }

                    @Override
                    public void _onTEmpty() {
                        // The empty state carries a retry that restarts at page 1 through onStart.
                        mView.showEmpty("暂无数据", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TaskStartPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                TaskStartPresenter.this.onStart();
                            }
                        });
                    }

                    // Return-code errors take the same path as network errors and show the retry
                    // screen without the server message.
                    @Override
                    public void _onReturnCodeError(String message, String code) {
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }

    /**
     * Calls the model's deleteProject with the task id, not the project id; the project argument
     * is used only to redraw the view once the call succeeds.
     */
    public void startTask(ProjectListData project, ProjectListData.TaskListData task) {
        statusSubscriber = mModel.deleteProject(task.getId())
                .compose(Transformer.retrofitBaseRes(mView))
                .subscribeWith(new RSubscriber<BaseRes>() {
                    @Override
                    public void _onNext(BaseRes data) {
                        onTaskStarted(data);
                    }

                    public void onTaskStarted(BaseRes res) {
                        // The task object is changed in place, its status set to 20 with a
                        // matching status name, so the project passed to showProject already holds
                        // the new values when it is redrawn; nothing changes when the request
                        // fails.
                        task.setStatus(20);
                        task.setStatusName("施工中");
                        mView.showProject(project);
                    }

                    @Override
                    public void _onTEmpty() {
                        // Failures only show a toast, and the task keeps its old status.
                        mView.showToast("操作失败");
                    }

                    @Override
                    public void _onNetWorkError() {
                        mView.showToast("操作失败");
                    }

                    @Override
                    public void _onComplete() {
                    }

                });
    }
}
