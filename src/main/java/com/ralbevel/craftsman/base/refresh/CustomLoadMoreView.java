package com.ralbevel.craftsman.base.refresh;

import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.ralbevel.craftsman.R;
import com.ralbevel.gjbaselib.adapter.ShowEndLoadMoreView;

/**
 * The list footer: loading, a failed load (tap to retry) and the end of the list. The end is
 * shown unless an EndlessMultiItemAdapter hides it because the whole list fits on the screen.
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
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
