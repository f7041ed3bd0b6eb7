/*
 * Base for paged list screens. It puts an injected BaseQuickAdapter into a RecyclerView inside a
 * pull-to-refresh frame, and turns a pull-down or a scroll to the end into loadData calls that
 * subclasses forward to their presenter. Results come back through showListData, showLoadMoreEnd,
 * showLoadMoreFail, showEmpty or showNetworkError. requestPage holds the page asked for and
 * currentPage the page last shown; the callbacks use requestPage to tell a refresh result from a
 * load-more result.
 */
package com.ralbevel.craftsman.app.ui.fragment;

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

/**
 * 列表fragment基类
 *
 */
public abstract class BaseListFragment<P extends IPresenter, A extends BaseQuickAdapter<D, StyledViewHolder>, D>
        extends BaseFragment<P> implements IListView<D> {
    /**
     * 适配器
     */
    @Inject
    protected A adapter;
    /**
     * 当前页数
     */
    protected int currentPage = 1;
    /**
     * 是否已经能加载更多
     */
    private boolean loadMoreEnabled = true;

    /**
     * 请求页数
     */
    protected int requestPage = 1;
    /**
     * 是否已经能刷新
     */
    private boolean refreshEnabled = true;

    /**
     * Only initView reads this flag, so it must be set before the view is initialised to have any
     * effect.
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        this.loadMoreEnabled = loadMoreEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
        getPtrFrameLayout().setEnabled(this.refreshEnabled);
    }

    @Override
    public View getContentView() {
        return getPtrFrameLayout();
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        adapter.setPreLoadNumber(10);
        adapter.setLoadMoreView(new CustomLoadMoreView());
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().setAdapter(adapter);

        getPtrFrameLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Load-more is switched off while a refresh runs, so the two requests never
                // overlap; every result callback switches it back on.
                adapter.setEnableLoadMore(false);
                requestPage = 1;
                loadData(1);
            }
        });

        initView2(view, savedInstanceState);

        // Applied again after initView2, so the frame matches the flag whatever initView2 did.
        getPtrFrameLayout().setEnabled(refreshEnabled);

        if (loadMoreEnabled) {
            adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                @Override
                public void onLoadMoreRequested() {
                    // Example: with page 3 on screen, requestPage becomes 4 and page 4 is
                    // requested. Pull-to-refresh stays off until a result callback turns it back
                    // on, which it does only if refreshEnabled is set.
                    requestPage = currentPage + 1;
                    loadData(currentPage + 1);
                    getPtrFrameLayout().setEnabled(false);
                }
            }, getRecyclerView());
        }
    }

    /**
     * 初始化view
     */
    public abstract void initView2(View view, Bundle savedInstanceState);

    /**
     * 返回顶部刷新控件
     */
    public abstract PtrDefaultFrameLayout getPtrFrameLayout();

    /**
     * 加载数据
     */
    public abstract void loadData(int page);

    /**
     * 返回布局管理器
     */
    public abstract RecyclerView.LayoutManager getLayoutManager();

    /**
     * 返回recycleView
     */
    public abstract RecyclerView getRecyclerView();

    @Override
    public void showListData(List<D> list, int currentPage) {
        // The page number comes from the presenter, and the next load-more asks for this page plus
        // one.
        this.currentPage = currentPage;

        if (refreshEnabled) {
            getPtrFrameLayout().setEnabled(true);
        }
        adapter.setEnableLoadMore(true);

        // Page 1 replaces the list and ends the pull animation; any other page is appended and
        // closes the load-more footer.
        if (currentPage == 1) {
            getPtrFrameLayout().refreshComplete();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void showLoadMoreEnd() {
        if (refreshEnabled) {
            getPtrFrameLayout().setEnabled(true);
        }
        adapter.setEnableLoadMore(true);
        adapter.loadMoreEnd();
    }

    @Override
    public void showLoadMoreFail() {
        if (refreshEnabled) {
            getPtrFrameLayout().setEnabled(true);
        }
        adapter.setEnableLoadMore(true);
        adapter.loadMoreFail();
    }

    @Override
    public void showNetworkError(View.OnClickListener onRetryListener) {
        showNetworkError("当前网络不太顺畅哦", onRetryListener);
    }

    @Override
    public void showNetworkError(String message, View.OnClickListener onRetryListener) {
        // A requestPage above 1 means a load-more failed, so the loaded rows stay and only the
        // footer shows the failure. Otherwise the list is cleared and the base error view is
        // shown. currentPage is reset to 1, so the next load-more asks for page 2.
        if (requestPage > 1) {
            showLoadMoreFail();
        } else {
            currentPage = 1;
            if (refreshEnabled) {
                getPtrFrameLayout().setEnabled(true);
            }

            getPtrFrameLayout().refreshComplete();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEnableLoadMore(true);
            super.showNetworkError(message, onRetryListener);
        }
    }

    @Override
    public void showEmpty(String message) {
        showEmpty(message, null);
    }

    @Override
    public void showEmpty(String message, View.OnClickListener onRetryListener) {
        // Same split as showNetworkError: an empty later page only ends load-more, while an empty
        // first page clears the list and shows the empty view.
        if (requestPage > 1) {
            showLoadMoreEnd();
        } else {
            currentPage = 1;

            if (refreshEnabled) {
                getPtrFrameLayout().setEnabled(true);
            }

            getPtrFrameLayout().refreshComplete();
            adapter.getData().clear();
            adapter.notifyDataSetChanged();
            adapter.setEnableLoadMore(true);
            super.showEmpty(message, onRetryListener);
        }
    }
}
