package com.ralbevel.customview.verticaltablayout.adapter;

import com.ralbevel.customview.verticaltablayout.widget.TabItem;

/**
 * Supplies VerticalTabLayout with one tab per position.
 */
public interface VerticalTabLayoutAdapter {

    int getCount();

    TabItem.TabTitle getTitle(int position);
}
