/*
 * Loads pages of projects from the model into a list view, starting at page 1 from onStart. On
 * failure it shows an error screen whose retry goes through onStart again, and server return-code
 * errors are handled the same way. The single subscription field is disposed, with the model, in
 * onDestroy.
 */
package com.ralbevel.craftsman.app.mvp.presenter;

import android.view.View;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.rxjava.RSubscriber;
import com.ralbevel.craftsman.app.rxjava.Transformer;
import com.ralbevel.craftsman.base.di.scope.FragmentScope;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.DisposeUtils;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ProjectListPresenter extends BasePresenter<ProjectListContract.Model, ProjectListContract.ListView> {

    /**
     * Holds only the latest page request; loadProjectList overwrites it on every call.
     */
    private RSubscriber<List<ProjectListData>> listSubscriber;

    @Inject
    ProjectListPresenter(ProjectListContract.Model model, ProjectListContract.ListView rootView) {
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
        DisposeUtils.getInstance().dispose(listSubscriber);
    }

    public void loadProjectList(int page) {
        listSubscriber = mModel.fetchProjectList(page)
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

                    // The empty state has no retry action, unlike the network-error state below.
                    @Override
                    public void _onTEmpty() {
                        mView.showEmpty("暂无数据");
                    }

                    @Override
                    public void _onNetWorkError() {
                        // Retry restarts at page 1 through onStart instead of requesting the
                        // failed page again, so a failed page 2 reloads page 1.
                        mView.showNetworkError(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ProjectListPresenter.this.onStart();
                            }
                        });
                    }

                    @Override
                    public void _onReturnCodeError(String message, String code) {
                        // Return-code errors reuse the network-error path, so the user sees the
                        // same retry screen; the message and code are dropped.
                        _onNetWorkError();
                    }

                    @Override
                    public void _onComplete() {
                    }
                });
    }
}
