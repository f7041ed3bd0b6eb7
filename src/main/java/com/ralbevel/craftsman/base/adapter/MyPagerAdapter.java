/*
 * Pager adapter over a fixed list of views built by the caller, adding and removing those same
 * view objects as pages come and go, with optional tab titles.
 */
package com.ralbevel.craftsman.base.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ralbevel.gjbaselib.utils.ListUtils;

import java.util.List;

public class MyPagerAdapter extends PagerAdapter {

    private List<View> views;
    private List<String> titles;

    public MyPagerAdapter(List<View> views) {
        this.views = views;
    }

    public MyPagerAdapter(List<View> views, List<String> titles) {
        this.views = views;
        this.titles = titles;
    }


    @Override
    public int getCount() {
        return ListUtils.getSize(views);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Returns an empty string when no titles were given. Otherwise titles needs an entry for
        // every position in views.
        return ListUtils.isNotEmpty(titles) ? titles.get(position) : "";
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The view itself is returned as the page key, which the identity check in
        // isViewFromObject relies on.
        container.addView(views.get(position));
        return views.get(position);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

}
