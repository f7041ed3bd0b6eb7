/*
 * Lets the user pick one or more construction managers from a three-column grid. Intent extras
 * supply shopId, an isAlter flag and the already chosen alterIds, which are exposed through
 * getPageIndex and getSelectedIds. presenter.onStart is called to load the list, and
 * showConstructionList receives it. Tapping an item's button toggles that item, and the confirm
 * menu item collects the selected ids and comma-joined names. When isAlter is set the ids go to
 * the presenter's submitSelection; otherwise onSelectionConfirmed posts a ChooseConstructerEvent
 * with them and closes the screen.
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
import com.ralbevel.craftsman.app.adapter.ConstructionAdapter;
import com.ralbevel.craftsman.app.di.activity.ChooseConstractionInjectorImpl;
import com.ralbevel.craftsman.app.dagger.module.ConstructionListModule;
import com.ralbevel.craftsman.app.eventbus.ChooseConstructerEvent;
import com.ralbevel.craftsman.app.mvp.contract.ConstructionListContract;
import com.ralbevel.craftsman.app.mvp.entity.ConstructionDataList;
import com.ralbevel.craftsman.app.mvp.presenter.ConstructionListPresenter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.gjbaselib.utils.ListUtils;

import com.ybk.intent.inject.annotation.Extra;
import com.ybk.intent.inject.annotation.ExtraArrayInt;
import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ChooseConstractionActivity extends BaseActivity<ConstructionListPresenter> implements ConstructionListContract.View2 {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @Inject
    ConstructionAdapter adapter;
    @Extra
    int shopId;
    @Extra
    boolean isAlter;
    @ExtraArrayInt
    ArrayList<Integer> alterIds;
    /**
     * Filled by submit and read by onSelectionConfirmed, so onSelectionConfirmed needs a prior
     * successful submit.
     */
    private StringBuilder selectedNames;
    private List<Integer> selectedUserIds;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_constraction;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ChooseConstractionInjectorImpl.builder().appComponent(appComponent)
                .chooseConstractionModule(new ConstructionListModule(this)).build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("选择施工经理");
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setAdapter(adapter);
        presenter.onStart();
        // OnItemChildClickListener reports taps on child views of items; only the view with id
        // button_ toggles selection, and other children are ignored.
        recyclerView.addOnItemTouchListener(new OnItemChildClickListener() {
            @Override
            public void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.button_:
                        // Uses the field rather than the listener's parameter, because
                        // toggleSelect exists only on ConstructionAdapter.
                        ChooseConstractionActivity.this.adapter.toggleSelect(position);
                        break;
                    default:
                        break;
                }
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
                submit();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void submit() {
        // Both results are rebuilt on each confirm, so a second tap does not carry over earlier
        // picks.
        selectedUserIds = new ArrayList<>();
        selectedNames = new StringBuilder();
        for (ConstructionDataList bean : adapter.getData()) {
            if (bean.isSelect()) {
                selectedUserIds.add(bean.getUserId());
                // Names are joined with a trailing comma, e.g. names A and B give "A,B,", which is
                // trimmed to "A,B" below.
                selectedNames.append(bean.getRealName()).append(",");
            }
        }
        // With nothing picked the screen stays open and only a toast is shown.
        if (ListUtils.isEmpty(selectedUserIds)) {
            showToast("请选择至少一位施工经理");
        } else {
            // Drop the trailing comma
            selectedNames.deleteCharAt(selectedNames.toString().length() - 1);
            if (isAlter) {
                // No event is posted on this path; posting happens only when the contract callback
                // onSelectionConfirmed is called.
                presenter.submitSelection(selectedUserIds);
            } else {
                onSelectionConfirmed();
            }
        }
    }

    @Override
    public void onSelectionConfirmed() {
        EventBus.getDefault().post(new ChooseConstructerEvent(selectedUserIds, selectedNames.toString()));
        finish();
    }

    @Override
    public List<Integer> getSelectedIds() {
        // Returns the list passed in the alterIds extra, or null if that extra was absent.
        return alterIds;
    }

    @Override
    public View getVaryView() {
        return recyclerView;
    }

    @Override
    public int getPageIndex() {
        return shopId;
    }

    @Override
    public void showConstructionList(List<ConstructionDataList> data, int selectCount) {
        adapter.setSelectCount(selectCount);
        adapter.setNewData(data);
    }
}
