/*
 * Base for list screens that load pages into an injected BaseQuickAdapter, shown in a RecyclerView
 * inside a pull-to-refresh layout. Pulling down reloads page 1, and scrolling near the end asks
 * loadData for currentPage + 1. The presenter answers through showListData, showLoadMoreEnd,
 * showLoadMoreFail, showNetworkError or showEmpty. These use requestPage to tell a first-page
 * result from a next-page one, and they re-enable refresh and load-more. currentPage advances only
 * when a page of data arrives.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.craftsman.base.refresh.CustomLoadMoreView;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;
import com.ralbevel.gjbaselib.mvp.IListView;
import com.ralbevel.gjbaselib.mvp.IPresenter;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.List;

import javax.inject.Inject;

public abstract class BaseListActivity<P extends IPresenter
        , A extends BaseQuickAdapter<D, StyledViewHolder>
        , D>
        extends BaseActivity<P>
        implements IListView<D> {

    @Inject
    protected A adapter;
    /**
     * currentPage is the last page shown and requestPage the one asked for last; they differ while
     * a request is in flight.
     */
    protected int currentPage = 1;
    protected int requestPage = 1;
    private boolean loadMoreEnabled = true;
    private boolean refreshEnabled = true;

    public abstract PtrDefaultFrameLayout getRefreshLayout();

    public abstract RecyclerView getRecyclerView();

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        // Takes effect at once, and initData applies the stored value again after initView, so a
        // call made inside initView also holds.
        getRefreshLayout().setEnabled(this.refreshEnabled);
    }

    @Override
    public View getVaryView() {
        return getRefreshLayout();
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Load-more fires once the user scrolls to within 10 items of the end.
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().setAdapter(adapter);
        getRefreshLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Load-more is off during a refresh, so a next-page request cannot overlap the
                // page-1 reload; the show methods turn it back on.
                adapter.setEnableLoadMore(false);
                requestPage = 1;
                loadData(1);
            }
        });
        // initView runs after the adapter and refresh handler are set but before the enable flags
        // are read, so subclasses can call setRefreshEnabled or setLoadMoreEnabled there.
        initView(savedInstanceState);
        getRefreshLayout().setEnabled(refreshEnabled);
        if (loadMoreEnabled) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    requestPage = currentPage + 1;
                    loadData(currentPage + 1);
                    // Pull-to-refresh stays off while the next page is loading
                    getRefreshLayout().setEnabled(false);
                }
            }, getRecyclerView());
        }
    }
    public abstract void initView(Bundle savedInstanceState);

    @Override
    public void showListData(List<D> data, int page) {
        currentPage = page;
        if (refreshEnabled) getRefreshLayout().setEnabled(true);
        adapter.setEnableLoadMore(true);
        // Page 1 replaces all items and ends the pull animation; later pages append, e.g. page 3
        // adds its rows after those of pages 1 and 2.
        if (page == 1) {
            getRefreshLayout().refreshComplete();
            adapter.setNewData(data);
        } else {
            adapter.addData(data);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoadMoreEnd() {
        if (refreshEnabled) getRefreshLayout().setEnabled(true);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreFail() {
        if (refreshEnabled) getRefreshLayout().setEnabled(true);
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }

    @Override
    public void showNetworkError(View.OnClickListener listener) {
        showNetworkError("当前网络不太顺畅哦", listener);
    }

    @Override
    public void showNetworkError(String text, View.OnClickListener listener) {
        // For a next-page request only the load-more footer shows the failure and the existing
        // rows stay; for page 1 the data is cleared and the whole page-state view shows the error.
        if (requestPage > 1) {
            showLoadMoreFail();
        } else {
            currentPage = 1;
            getRefreshLayout().refreshComplete();
            if (refreshEnabled) getRefreshLayout().setEnabled(true);
            adapter.getData().clear();
            super.showNetworkError(text, listener);
        }
    }

    @Override
    public void showEmpty(String text) {
        showEmpty(text, null);
    }

    @Override
    public void showEmpty(String text, View.OnClickListener listener) {
        if (requestPage > 1) {
            showLoadMoreEnd();
        } else {
            currentPage = 1;
            getRefreshLayout().refreshComplete();
            if (refreshEnabled) getRefreshLayout().setEnabled(true);
            adapter.getData().clear();
            super.showEmpty(text, listener);
        }
    }

    public abstract void loadData(int page);
}
