/*
 * Shows every work type in a three-column grid, where tapping a child view toggles an item.
 * Confirming collects the selected ids and a comma-joined name string into shared fields. If
 * isAlter is set, the ids go to the presenter. Otherwise onSubmitSuccess runs at once, posting
 * ChooseWorkerTypesEvent and closing the screen. getSelectedIds hands the presenter the alterIds
 * received in the intent.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.WorkTypeSelectAdapter;
import com.ralbevel.craftsman.app.di.activity.ChooseWorkTypeInjectorImpl;
import com.ralbevel.craftsman.app.dagger.module.WorkTypeDataModule;
import com.ralbevel.craftsman.app.eventbus.ChooseWorkerTypesEvent;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeDataContract;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeDataList;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeSelectPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.utils.ListUtils;

import com.ybk.intent.inject.annotation.Extra;
import com.ybk.intent.inject.annotation.ExtraArrayInt;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseWorkTypeActivity extends BaseActivity<WorkTypeSelectPresenter> implements WorkTypeDataContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Extra
    boolean isAlter;
    /**
     * Filled from the "alterIds" intent extra. getSelectedIds returns this list unchanged, and it
     * stays null when the extra is absent.
     */
    @ExtraArrayInt
    ArrayList<Integer> alterIds;
    @Inject
    WorkTypeSelectAdapter workTypeAdapter;
    /**
     * submitSelection writes selectedIds and selectedNames, and onSubmitSuccess reads them.
     * submitSelection must therefore run before onSubmitSuccess, or the fields are still null.
     */
    private List<Integer> selectedIds;
    private StringBuilder selectedNames;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_person;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ChooseWorkTypeInjectorImpl.builder()
                .appComponent(appComponent)
                .chooseWorkTypeModule(new WorkTypeDataModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("工种选择");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(workTypeAdapter);
        presenter.onStart();
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Passes both the clicked view and its position, so the adapter decides how the
                // item's selected state changes.
                workTypeAdapter.toggleSelect(view, position);
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item_sure:
                submitSelection();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submitSelection() {
        selectedIds = new ArrayList<>();
        selectedNames = new StringBuilder();
        // Keeps only items with the selected flag, in adapter order. For example, selected items
        // with id 3 "A" and id 7 "B" give ids [3, 7] and names "A,B,".
        for (WorkTypeDataList workType : workTypeAdapter.getData()) {
            if (workType.isSelect()) {
                selectedIds.add(workType.getId());
                selectedNames.append(workType.getName()).append(",");
            }
        }
        if (ListUtils.isEmpty(selectedIds)) {
            showToast("请选择工种");
        } else {
            // Runs only when at least one item was selected, so the builder is never empty. It
            // removes the trailing comma, turning "A,B," into "A,B".
            selectedNames.deleteCharAt(selectedNames.toString().length() - 1);
            if (isAlter) {
                // In alter mode the change goes through the presenter first. Otherwise the result
                // is posted at once.
                presenter.submitSelection(selectedIds);
            } else {
                onSubmitSuccess();
            }
        }
    }

    @Override
    public View getVaryView() {
        // Tells the base class to swap the grid for its loading, error and empty states.
        return recyclerView;
    }

    @Override
    public void onSubmitSuccess() {
        // Posts the ids and joined names from the last submitSelection, then closes the screen.
        EventBus.getDefault().post(new ChooseWorkerTypesEvent(selectedIds, selectedNames.toString()));
        finish();
    }

    @Override
    public List<Integer> getSelectedIds() {
        return alterIds;
    }

    @Override
    public void showWorkTypeDataList(List<WorkTypeDataList> list, int selectedCount) {
        workTypeAdapter.setNewData(list);
        // Passes the presenter's selection count to the adapter along with the new list. The full
        // refresh then redraws every cell with that state.
        workTypeAdapter.setSelectCount(selectedCount);
        workTypeAdapter.notifyDataSetChanged();
    }
}
