/*
 * Shows projects still awaiting acceptance as a paged pull-to-refresh list from which a row leaves
 * once it is handled. loadData passes the page number to the presenter, and the getters give the
 * base list fragment its refresh frame, recycler view and layout manager. The presenter callbacks
 * showProject and showRejectedProject both remove the given project from the adapter. A refresh
 * event on the default EventBus, subscribed from initView2 until onDestroy, triggers an automatic
 * refresh.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.ProjectUnReceivedAdapter;
import com.ralbevel.craftsman.app.di.activity.ProjectUnReceivedListFragmentComponentImpl;
import com.ralbevel.craftsman.app.dagger.FragmentInteractorModule;
import com.ralbevel.craftsman.app.eventbus.RefreshUnReceivedEvent;
import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import com.ralbevel.craftsman.app.mvp.presenter.OrderRejectPresenter;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.utils.ListUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ProjectUnReceivedListFragment extends BaseListFragment<OrderRejectPresenter, ProjectUnReceivedAdapter, ProjectListData> implements ProjectRejectContract.ProjectRejectContractView {

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_un_received_list;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ProjectUnReceivedListFragmentComponentImpl
                .newBuilder()
                .appComponent(appComponent)
                .fragmentInteractorModule(new FragmentInteractorModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView2(View view, Bundle savedInstanceState) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        presenter.onStart();
    }

    @Override
    public PtrDefaultFrameLayout getPtrFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int requestPage) {
        presenter.loadProjectList(requestPage);
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(getActivity());
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    @Override
    public View getContentView() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void showProject(ProjectListData projectListData) {
        // Removes by position so the same index can be passed to notifyItemRemoved, which updates
        // just that row; for example, removing index 2 of 5 leaves 4 rows, with the old rows 3 and
        // 4 moving up.
        int index = adapter.getData().indexOf(projectListData);
        adapter.getData().remove(index);
        if (ListUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRemoved(index);
        } else {
            adapter.notifyDataSetChanged();
            requestPage = 1;
            showEmpty("暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onStart();
                }
            });
        }
    }

    @Override
    public void showRejectedProject(ProjectListData projectListData) {
        // Same removal and empty-list handling as showProject, reached through the rejection
        // callback.
        int index = adapter.getData().indexOf(projectListData);
        adapter.getData().remove(index);
        if (ListUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRemoved(index);
        } else {
            adapter.notifyDataSetChanged();
            requestPage = 1;
            showEmpty("暂无数据", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    presenter.onStart();
                }
            });
        }
    }

    @Subscribe
    public void event(RefreshUnReceivedEvent event) {
        if (event != null) {
            // Starts the pull-to-refresh in code, so the list reloads as if the user had pulled
            // it.
            ptrDefaultFrameLayout.autoRefresh();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded like the registration, so EventBus is only asked to unregister a fragment it
        // actually holds.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
