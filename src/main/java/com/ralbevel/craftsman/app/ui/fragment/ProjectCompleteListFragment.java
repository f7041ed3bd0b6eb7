/*
 * Paged list of projects under a toolbar, built on BaseListFragment. loadData passes the page to
 * the presenter's loadProjectList, and results return through the base list callbacks. The
 * component built in bindData, with this fragment as the view, injects the presenter and the
 * inherited adapter field.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.ProjectCompleteAdapter;
import com.ralbevel.craftsman.app.di.activity.ProjectCompleteListFragmentComponentImpl;
import com.ralbevel.craftsman.app.dagger.FragmentViewModule;
import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.presenter.ProjectListPresenter;
import com.ralbevel.craftsman.app.mvp.entity.ProjectListData;
import com.ralbevel.craftsman.app.ui.activity.BaseActivity;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class ProjectCompleteListFragment extends BaseListFragment<ProjectListPresenter, ProjectCompleteAdapter, ProjectListData>
        implements ProjectListContract.ListView {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_complete_list;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ProjectCompleteListFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .fragmentViewModule(new FragmentViewModule(this))
                .build()
                .inject(this);
    }

    /**
     * Runs inside BaseListFragment.initView after the RecyclerView, adapter and refresh handler
     * are set up, and before the refresh flag is applied and load-more is attached. It requires
     * the host activity to be a BaseActivity.
     */
    @Override
    public void initView2(View view, Bundle savedInstanceState) {
        ((BaseActivity) getActivity()).setupToolbar(toolbar);
        // The title is set after setupToolbar has configured the toolbar.
        toolbar.setTitle("已完工");
        ((ProjectListPresenter) presenter).onStart();
    }

    @Override
    public PtrDefaultFrameLayout getPtrFrameLayout() {
        return ptrDefaultFrameLayout;
    }

    /**
     * page is 1 for a pull-down refresh and currentPage + 1 for a load-more.
     */
    @Override
    public void loadData(int page) {
        ((ProjectListPresenter) presenter).loadProjectList(page);
    }

    /**
     * Makes a new layout manager on every call; BaseListFragment calls it once, in initView.
     */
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
}
