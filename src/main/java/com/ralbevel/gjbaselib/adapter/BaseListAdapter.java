package com.ralbevel.gjbaselib.adapter;

import android.content.Context;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * Base of the app's list adapters: one item layout, rows bound through StyledViewHolder.
 */
public abstract class BaseListAdapter<T> extends BaseQuickAdapter<T, StyledViewHolder> {

    public BaseListAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    /**
     * The context of the list; set once the first row is created.
     */
    public Context getContext() {
        return mContext;
    }

    @Override
    protected StyledViewHolder createBaseViewHolder(View view) {
        return new StyledViewHolder(view);
    }
}
