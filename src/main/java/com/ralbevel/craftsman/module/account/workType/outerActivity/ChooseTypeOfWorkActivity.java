/*
 * Shows job categories as a vertical tab strip paired with a vertical pager, one fragment per
 * category, and keeps the picked job types in a horizontal list above them. The presenter loads
 * the categories into showWorkTypes. Each pick arrives as an EventBus HasWorkTypeChooseListData
 * event and is put at the front of the shared adapter's list, so that list is the live selection.
 * The picks may come from at most two categories. The confirm menu item submits that list, and
 * onSubmitSuccess broadcasts the result and closes the screen.
 */
package com.ralbevel.craftsman.module.account.workType.outerActivity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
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

import com.ralbevel.base.ui.BaseActivity;
import com.ralbevel.bus.EventBusUtils;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.module.account.workType.innerFragment.ChooseTypeOfWorkFragment_Builder;
import com.ralbevel.craftsman.module.eventbus.ChooseTypeRemoveEvent;
import com.ralbevel.craftsman.module.eventbus.UpdateWorkTypeEvent;
import com.ralbevel.craftsman.module.user.auth.AuthenticationActivity;
import com.ralbevel.customview.VerticalViewPager;
import com.ralbevel.customview.verticaltablayout.VerticalTabLayout;
import com.ralbevel.customview.verticaltablayout.adapter.SimpleTabAdapter;
import com.ralbevel.customview.verticaltablayout.widget.ITabView;
import com.ralbevel.customview.verticaltablayout.widget.TabView;
import com.ralbevel.gjbaselib.utils.CollectionUtils;
import com.ybk.intent.inject.annotation.Extra;

import org.greenrobot.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ChooseTypeOfWorkActivity extends BaseActivity<ChooseTypeOfWorkPresenter> implements ChooseTypeOfWorkContract.View2 {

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
     * Filled from the intent extra of the same key by ChooseTypeOfWorkActivity_Builder, and stays
     * false when the extra is absent; when true, a successful submit opens AuthenticationActivity.
     */
    @Extra
    boolean isFromAuthClick;

    /**
     * Its data list is the selection itself: events add to it, updateSelectedCount reads its size,
     * and submit sends it as is.
     */
    private WorkTypeSelectedAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_type_of_work;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setupToolbar(toolbar);
        toolbar.setTitle("选择工种");

        //recyclerView实现TagView的效果
        LinearLayoutManager linearLayoutManager_fbi = new LinearLayoutManager(this);
        // A horizontal layout manager makes the selected items lie in one scrolling row, like
        // tags.
        linearLayoutManager_fbi.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerViewSelected.setLayoutManager(linearLayoutManager_fbi);
        adapter = new WorkTypeSelectedAdapter(true);
        recyclerViewSelected.setAdapter(adapter);

        // The adapter must exist before this call, because the presenter's callbacks
        // showSelectedWorkTypes and refreshSelectedState both read it.
        presenter.loadWorkTypes();
    }

    /**
     * 加载ToolBar菜单
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_sure, menu);
        return true;
    }

    /**
     * 做ToolBar点击事件的响应
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.item_sure) {
            // Passes the adapter's live list, not a copy, so later edits to the selection also
            // change what the presenter holds.
            presenter.submit(adapter.getData());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showWorkTypes(List<WorkTypeListData> workTypes) {
        //viewpager
        List<Fragment> fragmentList = new ArrayList<>();
        for (WorkTypeListData workTypeListData : workTypes) {
            fragmentList.add(ChooseTypeOfWorkFragment_Builder.newBuilder().setWorkType1Id(workTypeListData.getId()).setTitle1(workTypeListData.getName()).build());
        }
        viewPagerVertical.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentList));
        viewPagerVertical.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Keeps every other page alive, so each category fragment keeps its state when the user
        // switches tabs; for 5 categories the limit is 4.
        viewPagerVertical.setOffscreenPageLimit(CollectionUtils.size(workTypes) - 1);//预加载所有页面

        //tabLayout
        tabLayout.setTabAdapter(new SimpleTabAdapter() {

            @Override
            public int getCount() {
                return CollectionUtils.size(workTypes);
            }

            @Override
            public ITabView.TabTitle getTitle(int position) {
                return new ITabView.TabTitle.Builder()
                        .setTextColor(0xff498bf5, 0xff666666)
                        .setContent(workTypes.get(position).getName())
                        .setTextSize(12)
                        .build();
            }
        });

        tabLayout.addOnTabSelectedListener(new VerticalTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabView tab, int position) {
                // Both listeners check the current position before moving the other view, so a tab
                // click moves the pager once and the pager's page change does not re-select the
                // tab in a loop.
                if(viewPagerVertical.getCurrentItem() != position){
                    viewPagerVertical.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselected(TabView tab, int position) {
            }
        });

        viewPagerVertical.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Mirrors the tab listener above: the tab is only moved when it is out of step
                // with the pager.
                if(tabLayout.getSelectedTabPosition()!=position){
                    tabLayout.setTabSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void refreshSelectedState() {
        updateSelectedCount();
    }

    @Override
    public void showSelectedWorkTypes(List<HasWorkTypeChooseListData> list) {
        // Replaces the adapter's whole list, then recounts so the placeholder header and the count
        // label match the new data.
        adapter.setNewData(list);
        updateSelectedCount();
    }

    @Override
    public void onSubmitSuccess(List<HasWorkTypeChooseListData> list) {
        EventBusUtils.post(new UpdateWorkTypeEvent(list));
        // The new selection is posted before this screen finishes, so listeners get it even when
        // the flow goes on to AuthenticationActivity.
        if(isFromAuthClick)startActivity(new Intent(this,AuthenticationActivity.class));
        finish();
    }

    /**
     * Builds the placeholder row that updateSelectedCount shows while nothing is selected.
     */
    public View createHeaderView() {
        View view = LayoutInflater.from(this).inflate(R.layout.item_choose_work_type_header, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.ivIcon);
        imageView.setImageResource(R.mipmap.ic_woker_place);
        return view;
    }

    /**
     * Collects the distinct category ids of the current picks. A new pick is refused only when two
     * categories are already used and its category is not one of them. For example, with picks in
     * categories 3 and 7, a pick in 3 is added, but a pick in 9 is refused.
     */
    @Subscribe
    public void event(HasWorkTypeChooseListData messageEvent) {
        if (messageEvent != null) {
            //已选工种最多只能属于2个分类
            Set<Long> set1 = new HashSet<>();
            for (HasWorkTypeChooseListData data : adapter.getData()) {
                set1.add(data.getCategoryId());
            }
            if (set1.size() == 2 && !set1.contains(messageEvent.getCategoryId())) {
                // On refusal, a ChooseTypeRemoveEvent carrying the pick's category and id is
                // posted, and the pick is not added here.
                EventBusUtils.post(new ChooseTypeRemoveEvent(messageEvent.getCategoryId(),messageEvent.getId()));
                showToast("不能添加2个以上的工种");
                return;
            }

            // New picks go to index 0 and the list scrolls there, so the latest choice is always
            // in view.
            adapter.getData().add(0, messageEvent);
            adapter.notifyItemInserted(0);
            recyclerViewSelected.smoothScrollToPosition(0);

            set1.add(messageEvent.getCategoryId());
            updateSelectedCount();
        }
    }

    /**
     * With one or more items every header is removed. With none, a header is added only if none is
     * present yet, so repeated calls on an empty list never stack placeholders. The label always
     * shows the current size.
     */
    public void updateSelectedCount() {
        int count = CollectionUtils.size(adapter.getData());
        if (count > 0) {
            adapter.removeAllHeaderView();
        } else if (adapter.getHeaderLayoutCount() == 0) {
            adapter.addHeaderView(createHeaderView(), -1, LinearLayout.HORIZONTAL);
        }
        tvHadSelected.setText("已选（" + count + ")");
    }

    /**
     * Only recounts and updates the header; it does not change the adapter's list itself.
     */
    @Subscribe
    public void event(ChooseTypeRemoveEvent messageEvent) {
        updateSelectedCount();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public View getContentView() {
        // This container is the view handed to the base class as content: shown on every error
        // path, hidden in showContent, where the divider is made visible.
        return layoutReplace;
    }

    @Override
    public void showContent() {
        layoutReplace.setVisibility(View.GONE);
        lineVertical.setVisibility(View.VISIBLE);
        super.showContent();
    }

    @Override
    public void showError(View.OnClickListener retryClickListener) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showError(retryClickListener);
    }

    @Override
    public void showError(String error) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showError(error);
    }

    @Override
    public void showError(String error, View.OnClickListener retryClickListener) {
        layoutReplace.setVisibility(View.VISIBLE);
        super.showError(error, retryClickListener);
    }
}
