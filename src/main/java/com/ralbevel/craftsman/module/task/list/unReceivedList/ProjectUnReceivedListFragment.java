/*
 * Shows a paged, pull-to-refresh list of project items in a fragment, passing page loads to the
 * presenter and applying its removal callbacks to the adapter's list. The base class drives paging
 * through loadData and the layout hooks here. The presenter calls back into removeItem or
 * removeReceivedItem. When a removal leaves the list empty, the fragment resets paging and shows
 * an empty state whose retry starts a fresh fetch. A RefreshUnReceivedEvent delivered through
 * EventBus asks the pull-to-refresh layout to refresh, as a user swipe would.
 */
package com.ralbevel.craftsman.module.task.list.unReceivedList;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.ralbevel.base.ui.BaseListFragment;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.RefreshUnReceivedEvent;
import com.ralbevel.craftsman.module.task.packagelist.ProjectListData;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.utils.CollectionUtils;

import org.greenrobot.eventbus.Subscribe;

public class ProjectUnReceivedListFragment
        extends BaseListFragment<ProjectUnReceivedListPresenter, ProjectUnReceivedListAdapter, ProjectListData>
        implements ProjectUnReceivedListContract.ProjectUnReceivedListView {

    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Starts the first fetch once the view exists, so the list begins loading without a user pull.
     */
    @Override
    public void initExtra(View view, Bundle savedInstanceState) {
        presenter.fetchData();
    }

    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
    }

    @Override
    public void loadData(int page) {
        presenter.fetchPage(page);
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

    /**
     * The item must be in the adapter's list, matched with equals through indexOf. A non-empty
     * result gets an animated single-row removal. An empty one needs a full refresh so the empty
     * state can replace the rows.
     */
    @Override
    public void removeItem(ProjectListData itemData) {
        int position = adapter.getData().indexOf(itemData);
        adapter.getData().remove(position);
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRemoved(position);
        } else {
            adapter.notifyDataSetChanged();
            // Resets the inherited page counter so the next load begins at page 1 again.
            requestPage = 1;
            showEmpty("暂无数据", this::reloadData);
        }
    }

    private void reloadData(View view) {
        presenter.fetchData();
    }

    /**
     * Follows the same steps as removeItem, and the retry on the empty state also refetches from
     * the start.
     */
    @Override
    public void removeReceivedItem(ProjectListData itemData) {
        int position = adapter.getData().indexOf(itemData);
        adapter.getData().remove(position);
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRemoved(position);
        } else {
            adapter.notifyDataSetChanged();
            requestPage = 1;
            showEmpty("暂无数据", this::refreshData);
        }
    }

    private void refreshData(View view) {
        presenter.fetchData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project_un_received_list;
    }

    /**
     * Runs when EventBus delivers the event and asks the pull-to-refresh layout to refresh itself.
     */
    @Subscribe
    public void event(RefreshUnReceivedEvent event) {
        if (event != null) {
            ptrDefaultFrameLayout.autoRefresh();
        }
    }
}
