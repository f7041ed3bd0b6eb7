/*
 * Shows, in a two-column grid, the second-level work types under the first-level type given by the
 * workType1Id extra. The presenter loads them through loadWorkType2 and delivers them to
 * showWorkType2List. The fragment listens on the default EventBus for ChooseTypeRemoveEvent and
 * clears the selection of the matching item. It registers in initView and unregisters in
 * onDestroy. layoutReplace serves as the content view for the base state controller and is made
 * visible only while an empty or error state is shown.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.WorkType2Adapter;
import com.ralbevel.craftsman.app.di.activity.ChooseTypeOfWorkFragmentInjectorImpl;
import com.ralbevel.craftsman.app.dagger.module.WorkType2ListModule;
import com.ralbevel.craftsman.app.eventbus.ChooseTypeRemoveEvent;
import com.ralbevel.craftsman.app.mvp.contract.WorkType2ListContract;
import com.ralbevel.craftsman.app.mvp.presenter.WorkType2Presenter;
import com.ralbevel.craftsman.app.mvp.entity.WorkType2ListData;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.List;

import javax.inject.Inject;

public class ChooseTypeOfWorkFragment extends BaseFragment<WorkType2Presenter> implements WorkType2ListContract.View2 {
    @Extra
    long workType1Id;

    @Extra
    String title;

    @Inject
    WorkType2Adapter adapter;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.layoutReplace)
    LinearLayout layoutReplace;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_choose_type_of_work;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // The module receives this fragment as the contract view, so the injected presenter calls
        // back into it.
        ChooseTypeOfWorkFragmentInjectorImpl
                .builder()
                .appComponent(appComponent)
                .contractLModule(new WorkType2ListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {

        // EventBus throws if the same subscriber registers twice, so this check covers initView
        // running again when the view is recreated.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setAdapter(adapter);
        ((WorkType2Presenter) presenter).loadWorkType2();
    }


    @Override
    public View getContentView() {
        return layoutReplace;
    }

    @Override
    public long getWorkTypeId() {
        return workType1Id;
    }

    @Override
    public String getName2() {
        return title;
    }

    @Override
    public void showWorkType2List(List<WorkType2ListData> data) {
        adapter.setNewData(data);
    }

    @Subscribe
    public void event(ChooseTypeRemoveEvent event) {
        // Only events for this fragment's first-level type apply. The first item whose id equals
        // the event's second-level id gets isSel set to 0, and only that row is redrawn.
        if (event != null && event.getType1Id() == workType1Id) {
            for (WorkType2ListData data : adapter.getData()) {
                if (event.getType2Id() == data.getId()) {
                    data.setIsSel(0);
                    adapter.notifyItemChanged(adapter.getData().indexOf(data));
                    break;
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void restore() {
        // layoutReplace is hidden before the base restore so the grid shows again; the state
        // overrides below make it visible before delegating.
        layoutReplace.setVisibility(View.GONE);
        super.restore();
    }

    @Override
    public void showNetworkError(View.OnClickListener onRetryListener) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showNetworkError(onRetryListener);
    }

    @Override
    public void showEmpty(String message) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showEmpty(message);
    }

    @Override
    public void showEmpty(String message, View.OnClickListener onRetryListener) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showEmpty(message, onRetryListener);
    }
}
