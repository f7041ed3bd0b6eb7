/*
 * Shows a paged list of project items in an activity whose title and status come from the
 * launching intent. The base list activity calls loadData with a page number, and that call goes
 * on to the presenter. The presenter calls back into removeItem, removeReceivedItem and updateItem
 * to change rows in place. The status extra also decides whether an accepted item is removed
 * locally or the whole list is reloaded.
 */
package com.ralbevel.craftsman.module.task.packagelist;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.ybk.intent.inject.annotation.Extra;

public class PackageListActivity
        extends BaseListActivity<PackageListPresenter, PackageListAdapter, ProjectListData>
        implements PackageListContract.PackageListView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Filled from the intent extras; stays at 0 when the status extra is absent.
     */
    @Extra
    String title;
    @Extra
    int status;

    /**
     * Sets the toolbar title from the title extra, then fetches the first page.
     */
    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle(title);
        presenter.fetchData();
        adapter.setOnItemClickListener(PackageListActivity::onItemClick);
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
        return new LinearLayoutManager(this);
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
    public int getLayoutId() {
        return R.layout.activity_package_list;
    }

    /**
     * Returns the status extra, not a page number; a missing extra yields 0.
     */
    @Override
    public int loadNextPage() {
        return status;
    }

    /**
     * Requires itemData to be in the adapter's list. An empty list after removal switches to the
     * empty state and resets paging to page 1.
     */
    @Override
    public void removeItem(ProjectListData itemData) {
        int position = adapter.getData().indexOf(itemData);
        adapter.getData().remove(position);
        if (CollectionUtils.isNotEmpty(adapter.getData())) {
            adapter.notifyItemRemoved(position);
        } else {
            adapter.notifyDataSetChanged();
            requestPage = 1;
            showEmpty("暂无数据", this::reloadData);
        }
    }

    private void reloadData(View view) {
        presenter.fetchData();
    }

    /**
     * Only when status is STATUS_ACCEPTED (10) is the row dropped locally. For any other status,
     * such as 100, the whole list is reloaded.
     */
    @Override
    public void removeReceivedItem(ProjectListData itemData) {
        if (status == STATUS_ACCEPTED) {
            int position = adapter.getData().indexOf(itemData);
            adapter.getData().remove(position);
            if (CollectionUtils.isNotEmpty(adapter.getData())) {
                adapter.notifyItemRemoved(position);
            } else {
                adapter.notifyDataSetChanged();
                requestPage = 1;
                showEmpty("暂无数据", this::onBackClick);
            }
        } else {
            reload();
        }
    }

    private void onBackClick(View view) {
        presenter.fetchData();
    }

    /**
     * Redraws the row of the list's own object that equals itemData, so the changed fields must
     * already be on that object.
     */
    @Override
    public void updateItem(ProjectListData itemData) {
        adapter.notifyItemChanged(adapter.getData().indexOf(itemData));
    }

    // Item clicks currently trigger no action.
    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }


    /**
     * Status codes matched against the status extra; only STATUS_ACCEPTED is checked within this
     * class.
     */
    public static final int STATUS_ACCEPTED = 10;
    public static final int STATUS_PASSED = 100;
    public static final int STATUS_PENDING_REVIEW = 400;
    public static final int STATUS_CLOSED = 500;
    public static final int STATUS_CANCELLED = 600;
}
