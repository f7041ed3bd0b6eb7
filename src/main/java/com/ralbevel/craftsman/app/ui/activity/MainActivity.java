/*
 * Main screen with four bottom tabs over a pager of four fragments. On creation it sets the push
 * alias to the stored user name, leaves itself as the only stacked activity, fills the pager and
 * then builds the tab arrays and selects the starting tab. Tab clicks call selectTab, which
 * switches the page without animation and recolours every tab. The text, icon and drawable arrays
 * must share one order with the fragment list, since one index selects across all of them.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.push.PushUtils;
import com.ralbevel.craftsman.app.ui.fragment.MessageFragment;
import com.ralbevel.craftsman.app.ui.fragment.ProjectReceivedListFragment;
import com.ralbevel.craftsman.app.ui.fragment.ProjectUnReceivedListFragment;
import com.ralbevel.craftsman.app.ui.fragment.UserInfoFragment;
import com.ralbevel.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.utils.ActivityStack;
import com.ralbevel.craftsman.utils.PreferenceStore;
import com.ralbevel.gjbaselib.widgets.NoScrollViewPager;
import com.ybk.intent.inject.annotation.Extra;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    @BindView(R.id.tv_0)
    TextView tv0;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.iv_0)
    ImageView iv0;
    @BindView(R.id.iv_1)
    ImageView iv1;
    @BindView(R.id.iv_2)
    ImageView iv2;
    @BindView(R.id.iv_3)
    ImageView iv3;
    @BindView(R.id.viewPager_main)
    NoScrollViewPager viewPager_main;

    private TextView[] tabTexts;
    private ImageView[] tabIcons;
    private int[] normalIcons;
    private int[] selectedIcons;
    /**
     * Taken from the selected-icon count, 4, so the colour reset loop covers every tab.
     */
    private int tabCount;

    public List<Fragment> fragments = new ArrayList<>();
    /**
     * Used as an index into the tab arrays, so it must be 0 to 3; another value makes selectTab
     * throw.
     */
    @Extra
    int initialTab = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_main_new;
    }

    @Override
    public void bindData(Object appComponent) {

    }

    @Override
    public void initData(Bundle savedInstanceState) {
        PushUtils.setAlias(GJApplicationLike.getAppComponent().getApplication(),
                PreferenceStore.getUserName());
        ActivityStack.getInstance().keepOnly(this);

        // Clearing first means a repeated initData does not leave more than four fragments in the
        // list.
        fragments.clear();
        fragments.add(new ProjectUnReceivedListFragment());//待领取
        fragments.add(new ProjectReceivedListFragment()); //已领取
        fragments.add(new MessageFragment());//消息列表
        fragments.add(new UserInfoFragment());

        viewPager_main.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragments));
        // A limit equal to the fragment count, 4, keeps every page alive when switching tabs.
        viewPager_main.setOffscreenPageLimit(fragments.size());

        initTabs();
    }

    @Override
    public View getVaryView() {
        return null;
    }


    @OnClick({R.id.layout_0, R.id.layout_1, R.id.layout_2, R.id.layout_3})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_0:
                selectTab(0);
                break;
            case R.id.layout_1:
                selectTab(1);
                break;
            case R.id.layout_2:
                selectTab(2);
                break;
            case R.id.layout_3:
                selectTab(3);
                break;
        }
    }

    /**
     * Callable only after initTabs has filled the arrays; earlier, the loop reads null arrays.
     */
    public void selectTab(int position) {
        // Passing false switches pages instantly rather than scrolling past the pages in between.
        viewPager_main.setCurrentItem(position, false);

        // Every tab is reset to grey and its normal icon before the chosen one is highlighted, so
        // exactly one tab stays coloured.
        for (int i = 0; i < tabCount; i++) {
            tabTexts[i].setTextColor(getResources().getColor(R.color._9b9b9b));
            tabIcons[i].setImageResource(normalIcons[i]);
        }

        tabTexts[position].setTextColor(getResources().getColor(R.color._498bf5));
        tabIcons[position].setImageResource(selectedIcons[position]);
    }

    private void initTabs() {
        //初始化控件数组
        tabTexts = new TextView[]{tv0, tv1, tv2, tv3};
        tabIcons = new ImageView[]{iv0, iv1, iv2, iv3};

        //初始化图标数据
        normalIcons = new int[]{
                R.drawable.ic_unreceived_up,
                R.drawable.ic_received_up,
                R.drawable.ic_msg_up,
                R.drawable.ic_user_up
        };
        selectedIcons = new int[]{
                R.drawable.ic_unreceived_down,
                R.drawable.ic_received_down,
                R.drawable.ic_msg_down,
                R.drawable.ic_user_down
        };
        // Index i of each array refers to the same tab, e.g. index 2 is the message tab with
        // ic_msg_up and ic_msg_down.
        tabCount = selectedIcons.length; //根据底下tab按钮数量

        //初始化UI
        selectTab(initialTab);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPause so the push library sees this activity's foreground state.
        JPushInterface.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        JPushInterface.onPause(this);
    }

    @Override
    protected void onDestroy() {
        // The list is emptied before the superclass tears down the activity.
        fragments.clear();
        super.onDestroy();

    }

    private boolean exitPending = false;
    @Override
    public void onBackPressed() {
        // A second back press within 2000 ms of the first finishes every activity; otherwise a
        // toast asks for one more press.
        if(exitPending){
            ActivityStack.getInstance().finishAll();
        }else{
            exitPending = true;
            showToast("再按一次,退出应用");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    exitPending = false;
                }
            }, 2000);
        }
    }
}
