/*
 * Income list screen built on BaseListActivity, with a pull-to-refresh layout, a vertical
 * RecyclerView and InComeAdapter rows. On setup it requests the summary detail, and the presenter
 * answers through showInComeDetail, which creates or refreshes a single header above the list.
 * Paging goes through loadData to the presenter, and results come back through onDataLoaded,
 * onLoadMoreFailed and loadNextPage. These toggle an empty-list image held inside the header. Taps
 * on the header's bank-card row open BankCardEditActivity, and taps on list rows open the
 * InComeOnce screen.
 */
package com.ralbevel.craftsman.module.user.inCome.inComeList;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralbevel.base.ui.BaseListActivity;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.user.inCome.bankCard.BankCardEditActivity;
import com.ralbevel.craftsman.module.user.inCome.inComeOnceDetail.InComeOnceActivity_Builder;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

import java.util.List;

public class InComeActivity extends BaseListActivity<InComePresenter, InComeAdapter, InComeActivityListData> implements InComeContract.InComeView {


    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ptrDefaultFrameLayout)
    PtrDefaultFrameLayout ptrDefaultFrameLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Built once by createHeaderView and then reused. It also tells showInComeDetail whether the
     * header is already attached to the adapter.
     */
    private View headerView;

    /**
     * Looked up inside headerView, so it is null until the first createHeaderView call; the null
     * checks elsewhere depend on that.
     */
    private ImageView emptyImage;
    private TextView tvTotalAmount, tvAmount, tvAmountUnsettled;
    private LinearLayout bankCardLayout;

    /**
     * Sends the summary request, whose answer arrives in showInComeDetail, and routes row taps to
     * onItemClick.
     */
    @Override
    public void initExtra(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("我的收入");


        presenter.loadDetail();


        adapter.setOnItemClickListener((adapter, view, position) -> {
            onItemClick(adapter, view, position);
        });

    }

    /**
     * Opens the InComeOnce screen through its builder, passing a long id extra.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        InComeOnceActivity_Builder.newBuilder(this).id(11111L).start();
    }


    /**
     * Inflates header_in_come and caches its child views only on the first call; later calls reuse
     * the same view and only reset its contents. Each call hides the empty image, so a new detail
     * response hides it until a failure shows it again.
     */
    public View createHeaderView(InComeDetailData item) {
        if (headerView == null) {
            // Inflated with a null parent because the adapter attaches it as a header, not a
            // ViewGroup here.
            headerView = LayoutInflater.from(this).inflate(R.layout.header_in_come, null);

            tvTotalAmount = headerView.findViewById(R.id.tvTotalAmount);
            tvAmount = headerView.findViewById(R.id.tvAmount);
            tvAmountUnsettled = headerView.findViewById(R.id.tvAmountUn);

            emptyImage = headerView.findViewById(R.id.ivNoListData);

            // The listener is attached once, together with the view, and opens
            // BankCardEditActivity.
            headerView.findViewById(R.id.layoutBankCard).setOnClickListener(v -> {
                onBackClick(v);
            });

        }
        emptyImage.setVisibility(View.GONE);

        tvTotalAmount.setText("XXXXXX.XX");
        tvAmountUnsettled.setText("XXXXXX.XX");
        tvAmount.setText("XXXXXX.XX");


        return headerView;

    }


    private void onBackClick(View view) {
        Intent intent = new Intent(InComeActivity.this, BankCardEditActivity.class);
        startActivity(intent);
    }


    @Override
    public PtrDefaultFrameLayout getPtrLayout() {
        return ptrDefaultFrameLayout;
    }

    /**
     * Page 1 means a full reload through refresh; any other page number asks the presenter for
     * that page only.
     */
    @Override
    public void loadData(int page) {
        if (page == 1) {
            presenter.refresh();
        } else {
            presenter.loadPage(page);
        }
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


    /**
     * Checking headerView before calling createHeaderView means the header is added to the adapter
     * only on the first response, so repeated responses never add a duplicate. It also ends the
     * pull-to-refresh animation.
     */
    @Override
    public void showInComeDetail(InComeDetailData bean) {
        if (headerView != null) {
            createHeaderView(bean);
        } else {
            adapter.addHeaderView(createHeaderView(bean));
        }
        ptrDefaultFrameLayout.refreshComplete();
    }

    /**
     * Same effect as onLoadMoreFailed: the rows are removed and the empty image is shown if the
     * header exists.
     */
    @Override
    public void loadNextPage() {
        ((InComeAdapter) adapter).getData().clear();
        adapter.notifyDataSetChanged();
        if (emptyImage != null) {
            emptyImage.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Clears the adapter's rows and redraws them, then shows the empty image. If the header was
     * never created, emptyImage is null and only the list is cleared.
     */
    @Override
    public void onLoadMoreFailed() {
        ((InComeAdapter) adapter).getData().clear();
        adapter.notifyDataSetChanged();
        if (emptyImage != null) {
            emptyImage.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The base class handles the page first; the empty image is then hidden, if the header exists.
     */
    @Override
    public void onDataLoaded(List<InComeActivityListData> data, int pageTotal) {
        super.onDataLoaded(data, pageTotal);

        if (emptyImage != null) {
            emptyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_in_come;
    }
}
