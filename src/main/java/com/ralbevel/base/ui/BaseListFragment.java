/*
 * Fragment version of the paged list, wired from BaseFragment's onViewCreated through initView: an
 * injected MyQuickAdapter, a RecyclerView and a PtrDefaultFrameLayout. Pull-to-refresh resets
 * requestPage to 1 and loads page 1; reaching the preload threshold requests page + 1, and each
 * loading path disables the other gesture while it runs. The subclass's loadData reports through
 * onDataLoaded or onResponse, and through showError or showEmpty, which compare requestPage with 1
 * to choose a footer state or a full-screen layout. Unlike the activity version, the adapter
 * always gets init() at the end of setup, and the one-argument showError offers a retry for a
 * failed later page.
 */
package com.ralbevel.base.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.ralbevel.base.refresh.DefaultLoadMoreView;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.adapter.MyQuickAdapter;
import com.ralbevel.gjbaselib.adapter.MyViewHolder;
import com.ralbevel.gjbaselib.mvp.BaseListView;
import com.ralbevel.gjbaselib.mvp.BasePresenter;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.ralbevel.gjbaselib.utils.ReflectUtils;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.reflect.ParameterizedType;
import java.util.List;

import javax.inject.Inject;

/**
 * 列表说明：
 * 1、默认实现下来刷新功能
 * 2、默认实现上拉加载下一页
 * 3、ptrFrameLayout 必须是PtrDefaultFrameLayout
 */
public abstract class BaseListFragment<P extends BasePresenter, A extends MyQuickAdapter<D, MyViewHolder>, D>
        extends BaseFragment<P> implements BaseListView<D> {

    /**
     * Must already be injected when onViewCreated reaches initView.
     */
    @Inject
    public A adapter;

    /**
     * 当前的页面
     */
    protected int page = 1;
    /**
     * 是否加载下一页
     */
    private boolean loadMoreEnabled = true;
    /**
     * 上一次请求的页码
     */
    protected int requestPage = 1;
    /**
     * 是否可以下拉刷新
     */
    private boolean refreshEnabled = true;

    /**
     * 控制是否自动加载下一页
     *
     * @param loadMoreEnabled true-自动加载下一页,false-不自动加载
     */
    public void setLoadMoreEnabled(boolean loadMoreEnabled) {
        // Only consulted inside initView, so it must be set before the view is created to matter.
        this.loadMoreEnabled = loadMoreEnabled;
    }

    /**
     * 控制是否能下拉刷新，注意：ptrLayout的默认是true
     *
     * @param refreshEnabled ture-能刷新，false-不能刷新
     */
    public void setRefreshEnabled(boolean refreshEnabled) {
        // Remembered because the result handlers re-enable the layout only while this flag is
        // true.
        this.refreshEnabled = refreshEnabled;
        getPtrLayout().setEnabled(this.refreshEnabled);
    }


    @Override
    public View getContentView() {
        return getPtrLayout();
    }

    /**
     * 初始化列表数据
     */
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        adapter.setPreLoadNumber(10);// 剩余10条时预加载
        adapter.setLoadMoreView(new DefaultLoadMoreView());// 自定义加载中View
        getRecyclerView().setLayoutManager(getLayoutManager());
        getRecyclerView().setAdapter(adapter);
        //设置下拉刷新监听
        this.getPtrLayout().setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Blocking load-more and resetting requestPage makes failures during refresh count
                // as first-page failures.
                adapter.setEnableLoadMore(false);
                requestPage = 1;
                loadData(1);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The pull check uses the RecyclerView's scroll position, so a refresh starts only
                // when the list is at its top.
                return super.checkCanDoRefresh(frame, getRecyclerView(), header);
            }
        });
        // Reapplies the remembered flag to the layout.
        this.getPtrLayout().setEnabled(this.refreshEnabled);
        //初始化其他布局及代码
        initExtra(view, savedInstanceState);
        // 设置加载下一页监听
        if (loadMoreEnabled) {
            // Without this listener, reaching the end of the list loads nothing further.
            adapter.setOnLoadMoreListener(this::loadNextPage, getRecyclerView());
        }
        // Called last, once the layout manager, adapter and listeners are in place.
        adapter.init();
    }

    /**
     * 动加载下一页，一般不用调用，只需要重写loadData即可
     */
    private void loadNextPage() {
        // Example: page 4 shown gives requestPage 5 and loadData(5); refresh stays off until a
        // result handler turns it back on.
        this.requestPage = page + 1;
        loadData(page + 1);
        this.getPtrLayout().setEnabled(false);//加载下一页的时候不可下拉刷新
    }

    @Override
    public void onDataLoaded(List<D> list, int page) {
        // Page 1 replaces the data and ends the refresh; later pages append and close the footer,
        // and the stored page feeds the next page + 1.
        this.page = page;
        if (refreshEnabled) {
            this.getPtrLayout().setEnabled(true);
        }
        adapter.setEnableLoadMore(true);// 重新允许加载下一页
        if (page == 1) {
            this.getPtrLayout().refreshComplete();
            adapter.setNewData(list);
        } else {
            adapter.addData(list);
            adapter.loadMoreComplete();
        }
    }


    /**
     * Subclass fetch hook; it must end in one of the result or error callbacks, or both gestures
     * stay as loading left them.
     */
    public abstract void loadData(int page);

    @Override
    public void onResponse(int result, int currentPageNumber) {
        this.showContentView();
        // D is taken from the third type argument of the direct generic superclass, so an
        // intermediate subclass between this class and the concrete one breaks the cast.
        onDataLoaded(ReflectUtils.createList((Class<D>) ((ParameterizedType) getClass().getGenericSuperclass())
                .getActualTypeArguments()[2], result), currentPageNumber);
    }

    /**
     * 加载列表，已有数据时走下拉刷新，否则显示加载中并加载第一页
     */
    public void reload() {
        // A non-empty list reloads through the refresh header; an empty one shows the loading view
        // and fetches page 1.
        if (CollectionUtils.getSize(this.adapter.getData()) > 0) {
            this.getPtrLayout().autoRefresh();
        } else {
            this.showLoadingView();
            loadData(1);
        }
    }

    /**
     * 加载更多完成
     */
    public void showLoadMoreEnd() {
        if (refreshEnabled) {
            this.getPtrLayout().setEnabled(true);
        }
        adapter.setEnableLoadMore(true);// 重新允许加载下一页
        // Re-enables both gestures, then marks the list as ended.
        adapter.loadMoreEnd();
    }

    /**
     * 加载更多失败，可以重试
     */
    public void showLoadMoreFail() {
        if (refreshEnabled) {
            this.getPtrLayout().setEnabled(true);
        }
        adapter.setEnableLoadMore(true);// 重新允许加载下一页
        // Re-enables both gestures, then shows the retryable failure footer.
        adapter.loadMoreFail();
    }

    /**
     * 显示加载列表异常布局
     *
     * @param onClickListener 点击事件
     */
    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        this.showError("网络状态异常，请刷新重试", onClickListener);
    }

    /**
     * 显示加载列表异常布局
     *
     * @param msg             提示信息
     * @param onClickListener 点击事件
     */
    @Override
    public void showError(String msg, View.OnClickListener onClickListener) {
        // Example: requestPage 2 gives a footer retry with the items kept; requestPage 1 gives
        // page reset to 1, the data cleared and the full error layout.
        if (requestPage > 1) {
            showLoadMoreFail();
        } else {
            page = 1;
            if (refreshEnabled) {
                this.getPtrLayout().setEnabled(true);
            }
            this.getPtrLayout().refreshComplete();
            adapter.getData().clear();
            super.showError(msg, onClickListener);
        }
    }

    @Override
    public void showError(String msg) {
        // A failed next page offers a retry; otherwise the one-argument form shows the empty
        // layout, without a click listener.
        if (requestPage > 1) {
            showLoadMoreFail();
        } else {
            this.showEmpty(msg, null);
        }
    }

    @Override
    public void showEmpty(String msg, View.OnClickListener onClickListener) {
        // An empty later page ends the list; an empty first page clears the data and shows the
        // empty layout.
        if (requestPage > 1) {
            showLoadMoreEnd();
        } else {
            page = 1;
            if (refreshEnabled) {
                this.getPtrLayout().setEnabled(true);
            }
            this.getPtrLayout().refreshComplete();
            adapter.getData().clear();
            super.showEmpty(msg, onClickListener);
        }
    }

    /**
     * 结束下拉刷新
     */
    @Override
    public void finishRefresh() {
        // Undoes onRefreshBegin's load-more block and closes the header without changing data.
        adapter.setEnableLoadMore(true);
        this.getPtrLayout().refreshComplete();
    }

    /**
     * Runs inside initView after the refresh handler is set, before load-more wiring and adapter
     * init.
     */
    public abstract void initExtra(View view, Bundle savedInstanceState);//其余初始化

    public abstract PtrDefaultFrameLayout getPtrLayout();//刷新

    public abstract RecyclerView getRecyclerView();//列表

    public abstract RecyclerView.LayoutManager getLayoutManager();//布局
}
