/*
 * Hosts three project list tabs in a ViewPager under a TabLayout. Dependencies, including the
 * presenter, are injected through a component built from the app component, with this fragment
 * passed to the module. initView only starts the presenter; the tabs are built later in
 * refreshUserInfo, a view-contract callback. layoutContainer is what the base fragment receives as
 * the content view.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.di.activity.ProjectFragmentComponentImpl;
import com.ralbevel.craftsman.app.dagger.FragmentModelModule;
import com.ralbevel.craftsman.app.mvp.contract.UserInfoContract2;
import com.ralbevel.craftsman.app.mvp.presenter.UserInfoPresenter;
import com.ralbevel.base.adapter.MyFragmentPagerAdapter;
import com.ralbevel.craftsman.base.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class ProjectFragment extends BaseFragment<UserInfoPresenter> implements UserInfoContract2.UserInfoContractView {
    @BindView(R.id.layoutContainer)
    LinearLayout layoutContainer;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_project;
    }

    @Override
    public void bindData(AppComponent appComponent) {
        ProjectFragmentComponentImpl
                .builder()
                .appComponent(appComponent)
                .fragmentModelModule(new FragmentModelModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void initView(View view, Bundle savedInstanceState) {
        presenter.onStart();
    }

    @Override
    public View getContentView() {
        return layoutContainer;
    }

    @Override
    public void refreshUserInfo() {
        // Titles and fragments are paired by list position, so pending, accepted and completed
        // must be added in the same order in both lists. Each call creates new fragment instances
        // and a new adapter on the child fragment manager, replacing whatever pages were shown
        // before.
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        titles.add("待接单");
        titles.add("已接单");
        titles.add("已完工");

        fragments.add(new ProjectUnReceivedListFragment());
        fragments.add(new ProjectReceivedListFragment());
        fragments.add(new ProjectCompleteListFragment());
        viewPager.setAdapter(new MyFragmentPagerAdapter(getChildFragmentManager(), fragments,titles));
        // Called after setAdapter so the tab strip is built from the adapter that now backs the
        // pager.
        tabLayout.setupWithViewPager(viewPager);
    }
}
