/*
 * Shows a screen for choosing work types, with up to two distinct categories among the chosen
 * items. initData registers the activity on the default EventBus, sets up a horizontal strip of
 * chosen items and starts the presenter. showWorkTypes then builds one fragment per top-level type
 * in a vertical pager, kept in step with a vertical tab column. showHasWorkTypes preloads items
 * that were already chosen. Each HasWorkTypeChooseListData event is added to the strip or rejected
 * by the category limit. The confirm menu item sends the strip's list to the presenter, and
 * showChoosableWorkTypes broadcasts the result and closes the screen.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.WorkTypeChooseAdapter;
import com.ralbevel.craftsman.app.di.activity.ChooseTypeOfWorkInjectorImpl;
import com.ralbevel.craftsman.app.dagger.module.WorkTypeModule;
import com.ralbevel.craftsman.app.eventbus.ChooseTypeRemoveEvent;
import com.ralbevel.craftsman.app.eventbus.UpdateWorkTypeEvent;
import com.ralbevel.craftsman.app.mvp.contract.WorkTypeContract;
import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;
import com.ralbevel.craftsman.app.mvp.entity.WorkTypeListData;
import com.ralbevel.craftsman.app.mvp.presenter.WorkTypeChoosePresenter;
import com.ralbevel.craftsman.app.ui.fragment.ChooseTypeOfWorkFragment_Builder;
import com.ralbevel.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.base.di.component.AppComponent;
import com.ralbevel.customview.VerticalViewPager;
import com.ralbevel.customview.verticaltablayout.VerticalTabLayout;
import com.ralbevel.customview.verticaltablayout.adapter.VerticalTabLayoutAdapter;
import com.ralbevel.customview.verticaltablayout.widget.TabItem;
import com.ralbevel.customview.verticaltablayout.widget.TabView;
import com.ralbevel.gjbaselib.utils.ListUtils;

import com.ybk.intent.inject.annotation.Extra;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChooseTypeOfWorkActivity extends BaseActivity<WorkTypeChoosePresenter> implements WorkTypeContract.View2 {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvHadSelected)
    TextView tvHadSelected;
    @BindView(R.id.recyclerViewSelected)
    RecyclerView recyclerViewSelected;
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tabLayout)
    VerticalTabLayout tabLayout;
    @BindView(R.id.viewPagerVertical)
    VerticalViewPager viewPagerVertical;
    @BindView(R.id.layoutReplace)
    LinearLayout layoutReplace;
    @BindView(R.id.lineVertical)
    View lineVertical;

    /**
     * Backs the horizontal "selected" strip. event() changes its data list in place and notifies
     * it directly, and both submit and updateSelectedCount read that same list.
     */
    private WorkTypeChooseAdapter workTypeAdapter;
    /**
     * Filled from the "isFromAuthClick" intent extra. When true, finishing the choice also opens
     * AuthenticationActivity.
     */
    @Extra
    boolean fromAuthClick;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_type_of_work;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        // Builds the injector from the app-wide component and a module that receives this activity
        // as its view, then injects this activity.
        ChooseTypeOfWorkInjectorImpl.builder()
                .appComponent(appComponent)
                .chooseTypeOfWorkModule(new WorkTypeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("选择工种");
        // Registration lets the two @Subscribe handlers below receive events. It is undone in
        // onDestroy so the bus does not keep delivering to a dead activity.
        EventBus.getDefault().register(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSelected.setLayoutManager(linearLayoutManager);
        // The adapter must exist before presenter.onStart, because showLoading and
        // showHasWorkTypes both write into workTypeAdapter.
        workTypeAdapter = new WorkTypeChooseAdapter(true);
        recyclerViewSelected.setAdapter(workTypeAdapter);
        presenter.onStart();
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
                // Submits the live adapter list, which includes every item that event() inserted
                // at the front.
                presenter.submit(workTypeAdapter.getData());
                break;
        }
        // Also passes the item to the base class, so items other than item_sure still get their
        // default handling.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWorkTypes(List<WorkTypeListData> workTypes) {
        // Holds one fragment per top-level work type, each given that type's id and name. Its
        // order matches the tab titles built below, so tab N and page N refer to the same type.
        List fragments = new ArrayList<>();
        for (WorkTypeListData workTypeListData : workTypes) {
            fragments.add(ChooseTypeOfWorkFragment_Builder.newBuilder()
                    .setWorkType1Id(workTypeListData.getId())
                    .setTitle(workTypeListData.getName())
                    .build());
        }

        viewPagerVertical.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        viewPagerVertical.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // viewPager缓存显示块
        viewPagerVertical.setOffscreenPageLimit(ListUtils.getSize(workTypes) - 1);

        // 初始化tab
        tabLayout.setTabAdapter(new VerticalTabLayoutAdapter() {
            @Override
            public int getCount() {
                return ListUtils.getSize(workTypes);
            }

            @Override
            public TabItem.TabTitle getTitle(int position) {
                // The two colour ints and size 12 are passed straight to the tab title builder.
                // The title text is the name at the same position as the pager's fragment.
                TabItem.TabTitle.Builder builder = new TabItem.TabTitle.Builder()
                        .setTextColor(-11957259, -10066330)
                        .setContent(workTypes.get(position).getName())
                        .setTextSize(12);
                return builder.build();
            }
        });

        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tabView, int position) {
                // This guard and the matching one in onPageSelected stop a feedback loop.
                // Selecting a tab moves the pager, which selects the tab again, but that second
                // call sees equal positions and stops.
                if (viewPagerVertical.getCurrentItem() != position) {
                    viewPagerVertical.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselected(TabView tabView, int position) {
            }
        });
        viewPagerVertical.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                if (tabLayout.getSelectedTabPosition() != position) {
                    tabLayout.setTabSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void showLoading() {
        // Here loading only refreshes the empty-state header and the count label.
        updateSelectedCount();
    }

    @Override
    public void showHasWorkTypes(List<HasWorkTypeChooseListData> data) {
        // Replaces the strip with the already chosen items, then syncs the header and count with
        // the new size.
        workTypeAdapter.setNewData(data);
        updateSelectedCount();

    }

    @Override
    public void showChoosableWorkTypes(List<HasWorkTypeChooseListData> data) {
        // Broadcasts the presenter's list before finishing. Opening AuthenticationActivity comes
        // before finish() so the new screen replaces this one.
        EventBus.getDefault().post(new UpdateWorkTypeEvent(data));
        if (fromAuthClick) {
            startActivity(new Intent(this,AuthenticationActivity.class));
        }
        finish();
    }


    /**
     * Builds the placeholder header for an empty strip. It is inflated with no parent, so the
     * adapter supplies the layout parent when it adds it.
     */
    public View createEmptyHeaderView() {
        View layout = LayoutInflater.from(this).inflate(R.layout.item_choose_work_type_header, null);
        ImageView imageView = layout.findViewById(R.id.ivIcon);
        imageView.setImageResource(R.mipmap.ic_woker_place);
        return layout;
    }


    /**
     * 监听选择工种事件
     */
    @Subscribe
    public void event(HasWorkTypeChooseListData event) {
        // Collects the distinct category ids of the current selections. A new item is rejected
        // only when two categories are already present and its own category is not one of them.
        // For example, with categories {A, B}, an item of category C is rejected but another item
        // of A is added. With zero or one category, any item is added. The handler does not
        // compare item ids, so a repeated event inserts the item again.
        if (event != null) {
            Set categoryIdSet = new HashSet<>();
            List<HasWorkTypeChooseListData> data = workTypeAdapter.getData();
            for (HasWorkTypeChooseListData selectTypes : data) {
                categoryIdSet.add(selectTypes.getCategoryId());
            }
            if (categoryIdSet.size() == 2 && !categoryIdSet.contains(event.getCategoryId())) {
                // Posts the rejected item's category and id so subscribers can reverse the choice.
                // This activity's own ChooseTypeRemoveEvent handler also receives it and refreshes
                // the count.
                EventBus.getDefault().post(new ChooseTypeRemoveEvent(event.getCategoryId(), event.getId()));
                showToast("不能添加2个以上的工种");
            } else {
                workTypeAdapter.getData().add(0, event);
                // The list was changed directly, so the adapter must be told about the insert at
                // 0. The scroll then brings the newest item into view.
                workTypeAdapter.notifyItemInserted(0);
                recyclerViewSelected.smoothScrollToPosition(0);
                categoryIdSet.add(event.getCategoryId());
                updateSelectedCount();
            }
        }
    }

    /**
     * Keeps the empty header and the label in step with the strip size. With one or more items,
     * every header is removed. With zero items, a header is added only if none exists, so repeated
     * calls never stack headers. For example, 3 items remove the header and label the strip with
     * 3.
     */
    public void updateSelectedCount() {
        int count = ListUtils.getSize(workTypeAdapter.getData());
        if (count > 0) {
            workTypeAdapter.removeAllHeaderView();
        } else if (workTypeAdapter.getHeaderLayoutCount() == 0) {
            workTypeAdapter.addHeaderView(createEmptyHeaderView(), -1, LinearLayout.HORIZONTAL);
        }
        tvHadSelected.setText("已选（" + count + ")");
    }

    @Subscribe
    public void event(ChooseTypeRemoveEvent event) {
        // Recounts after a removal event so the label and empty header match the adapter's list.
        updateSelectedCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters after the base teardown, pairing with the register call in initData.
        EventBus.getDefault().unregister(this);
    }

    // 替换layoutReplace
    @Override
    public View getVaryView() {
        // Tells the base class which area to swap for its loading, error and empty states.
        return layoutReplace;
    }

    @Override
    public void restore() {
        // Hides the placeholder area and shows the divider again before the base class restores
        // normal content.
        layoutReplace.setVisibility(View.GONE);
        lineVertical.setVisibility(View.VISIBLE);
        super.restore();
    }

    @Override
    public void showNetworkError(View.OnClickListener onClickListener) {
        // The placeholder area must be visible before the base class shows the error inside it.
        // The two showEmpty overrides follow the same order.
        layoutReplace.setVisibility(View.VISIBLE);
        super.showNetworkError(onClickListener);
    }

    @Override
    public void showEmpty(String tvEmpty) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showEmpty(tvEmpty);
    }

    @Override
    public void showEmpty(String tvEmpty, View.OnClickListener onClickListener) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showEmpty(tvEmpty, onClickListener);
    }
}
