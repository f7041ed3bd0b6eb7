/*
 * Keeps a vertical LinearLayout of TabView children inside the ScrollView, rebuilt from an adapter
 * each time one is set, with tab i as child i. Clicks and outside calls both go through
 * setTabSelected, which unchecks the old tab, checks the new one, records its position, posts a
 * scroll that brings it into view and then notifies listeners. At most one tab is checked at a
 * time. Listeners added after the adapter is set miss the first selection of tab 0.
 */
package com.ralbevel.customview.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.ralbevel.customview.verticaltablayout.adapter.VerticalTabLayoutAdapter;
import com.ralbevel.customview.verticaltablayout.widget.TabView;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling column of tabs, one per adapter position. A click on a tab, or setTabSelected,
 * selects it and tells every listener; the first tab is selected when an adapter is set.
 */
public class VerticalTabLayout extends ScrollView {

    /**
     * onTabSelected fires when the selection moves; onTabReselected fires when the position that
     * is already selected is selected again, for example by a click on the current tab.
     */
    public interface OnTabSelectedListener {
        void onTabSelected(TabView tabView, int position);

        void onTabReselected(TabView tabView, int position);
    }

    /**
     * The ScrollView's single child; because tab i is child i, a position is also a child index.
     */
    private final LinearLayout tabStrip;
    /**
     * Kept in the order they were added; each notification loops over a copy, so a listener may
     * add another listener during a callback.
     */
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    /**
     * -1 means no tab is selected; getTabAt(-1) then gives null, so the first selection has no
     * previous tab to uncheck.
     */
    private int selectedPosition = -1;

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to the full height when the tabs are too few to fill it.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(VerticalTabLayoutAdapter adapter) {
        // Cleared before the null check, so setTabAdapter(null) leaves an empty strip with nothing
        // selected.
        tabStrip.removeAllViews();
        selectedPosition = -1;
        if (adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getCount(); i++) {
            final TabView tabView = new TabView(getContext());
            tabView.setTitle(adapter.getTitle(i));
            final int position = i;
            tabView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tabView, new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        // An adapter with a count of 0 leaves selectedPosition at -1.
        if (tabStrip.getChildCount() > 0) {
            setTabSelected(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    public int getSelectedTabPosition() {
        return selectedPosition;
    }

    private TabView getTabAt(int position) {
        return (TabView) tabStrip.getChildAt(position);
    }

    public void setTabSelected(int position) {
        final TabView tabView = getTabAt(position);
        // getChildAt gives null for an out-of-range position, so such a call does nothing.
        if (tabView == null) {
            return;
        }
        // A reselect changes no state and does not scroll.
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
                listener.onTabReselected(tabView, position);
            }
            return;
        }
        TabView previous = getTabAt(selectedPosition);
        if (previous != null) {
            previous.setChecked(false);
        }
        tabView.setChecked(true);
        // Set before the listeners run, so getSelectedTabPosition already returns the new position
        // inside their callbacks.
        selectedPosition = position;
        // Bring the tab into view once it is laid out.
        post(new Runnable() {
            @Override
            public void run() {
                // Example: with scrollY 100 and height 300, a tab spanning 350 to 420 ends below
                // 400, so the view scrolls to 120 and the tab's bottom meets the view's bottom.
                int top = tabView.getTop();
                int bottom = tabView.getBottom();
                if (top < getScrollY()) {
                    smoothScrollTo(0, top);
                } else if (bottom > getScrollY() + getHeight()) {
                    smoothScrollTo(0, bottom - getHeight());
                }
            }
        });
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            listener.onTabSelected(tabView, position);
        }
    }
}
