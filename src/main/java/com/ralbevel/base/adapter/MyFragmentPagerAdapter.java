/*
 * Backs a view pager with a caller-supplied list of fragments, one page per element, and
 * optionally a parallel list of page titles. The fragment list alone sets the page count, so a
 * titles list, when given, must have at least as many entries.
 */
package com.ralbevel.base.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public MyFragmentPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    public MyFragmentPagerAdapter(FragmentManager fm,List<Fragment> fragments,List<String> titles){
        super(fm);
        this.fragments=fragments;
        this.titles=titles;
    }
    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When ListUtils.isEmpty reports the titles empty, every page gets an empty title;
        // otherwise the title at the same index is returned.
        return ListUtils.isEmpty(titles)?"":titles.get(position);
    }
}
