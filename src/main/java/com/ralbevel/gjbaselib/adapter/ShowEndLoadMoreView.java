/*
 * Load-more view whose end-of-list footer can be switched on or off.
 */
package com.ralbevel.gjbaselib.adapter;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

public abstract class ShowEndLoadMoreView extends LoadMoreView {
    protected boolean isShow ;
    public abstract void setShowEndView(boolean isShowEnd);
}
