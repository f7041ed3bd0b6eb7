package com.ralbevel.craftsman.base.refresh;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralbevel.craftsman.R;
import com.ralbevel.gjbaselib.adapter.ShowEndLoadMoreView;

/**
 * The lists' load-more footer (layout view_custom_load_more): a spinner while the next page
 * loads, a retry text when it failed, and an end text when there is no more. An endless adapter
 * hides the end text while the whole list fits on the screen (setShowEndView); other lists always
 * show it.
 */
public class CustomLoadMoreView extends ShowEndLoadMoreView {

    public CustomLoadMoreView() {
        isShow = true;
    }

    @Override
    public void setShowEndView(boolean isShowEnd) {
        isShow = isShowEnd;
    }

    @Override
    public void convert(BaseViewHolder holder) {
        super.convert(holder);
        if (getLoadMoreStatus() == STATUS_END && !isShow) {
            holder.getView(getLoadEndViewId()).setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.view_custom_load_more;
    }

    @Override
    public int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    public int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    public int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
