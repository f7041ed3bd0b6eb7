/*
 * Shows the second-level work types under one first-level type in a two-column grid. initView
 * starts ResetPwdPresenter's counterpart, loadWorkTypes, which reads getWorkType1Id and getTitle1
 * and returns its rows through showWorkTypes. A ChooseTypeRemoveEvent for this first-level type
 * clears the selection flag on the matching row. The state overrides show layoutReplace for errors
 * and empty results, hide it for content, and then delegate to the base fragment.
 */
package com.ralbevel.craftsman.module.account.workType.innerFragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralbevel.base.ui.BaseFragment;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.module.eventbus.ChooseTypeRemoveEvent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class ChooseTypeOfWorkFragment extends BaseFragment<ChooseTypeOfWorkPresenter> implements ChooseTypeContract.ChooseTypeContractView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @Inject
    WorkType2Adapter adapter;

    @BindView(R.id.layoutReplace)
    LinearLayout layoutReplace;

    /**
     * Filled from the "workType1Id" argument by ChooseTypeOfWorkFragment_Builder. It stays 0 when
     * the argument is absent.
     */
    @com.ybk.intent.inject.a.a_2
    long workType1Id;
    @com.ybk.intent.inject.a.a_2
    String title1;

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // Two items per grid row.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);

        presenter.loadWorkTypes();
    }

    @Override
    public View getContentView() {
        return layoutReplace;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_type_of_work;
    }

    @Override
    public long getWorkType1Id() {
        return workType1Id;
    }

    @Override
    public String getTitle1() {
        return title1;
    }

    @Override
    public void showWorkTypes(List<WorkType2ListData> data) {
        // Replaces the adapter's whole list with the loaded rows.
        adapter.setNewData(data);
    }

    @Subscribe
    public void event(ChooseTypeRemoveEvent event) {
        // Events for other first-level types are ignored, so each page reacts only to its own
        // removals.
        if (event == null || event.getType1Id() != workType1Id) return;
        // A linear scan that stops at the first row with a matching id, so only that row is
        // cleared.
        for (WorkType2ListData workType2Data : adapter.getData()) {
            if (event.getType2Id() != workType2Data.getId()) continue;
            workType2Data.setIsSel(0);
            // indexOf supplies the row's position, so only that row is redrawn.
            adapter.notifyItemChanged(adapter.getData().indexOf(workType2Data));
            return;
        }
    }

    @Override
    public void showContent() {

        // Hidden before the base class shows the content.
        layoutReplace.setVisibility(View.GONE);

        super.showContent();
    }

    @Override
    public void showNetError(View.OnClickListener retryClick) {

        layoutReplace.setVisibility(View.VISIBLE);

        super.showNetError(retryClick);
    }

    @Override
    public void showError(String errorMsg) {

        layoutReplace.setVisibility(View.VISIBLE);

        super.showError(errorMsg);
    }

    @Override
    public void showEmpty(String hint, View.OnClickListener onClickListener) {
        // Also shown for empty results, just as for the two error states.
        layoutReplace.setVisibility(View.VISIBLE);
        super.showEmpty(hint, onClickListener);
    }
}
