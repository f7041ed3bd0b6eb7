/*
 * Base for one page of content: a subclass supplies a layout resource and binds it to a view,
 * while the item keeps its context, its view and two flags, ready and loading, that callers set
 * and read. The show, hide and recycle hooks do nothing unless a subclass overrides them.
 */
package com.ralbevel.customview.pulltonextlayout.item;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;

import com.ralbevel.customview.pulltonextlayout.PullToNextView;

/**
 * Pull To Next Item
 *
 */
public abstract class PullToNextItem {
    protected Context context;
    protected View view;
    private boolean ready;
    private boolean loading;

    public void setContext(Context context) {
        this.context = context;
    }

    @LayoutRes
    public abstract int getLayoutId();

    public abstract void onBindView(int position, View view, PullToNextView parent);

    public void onShow(int position, View view, PullToNextView parent) {
    }

    public void onHide(int position, View view, PullToNextView parent) {
    }

    public void onRecycle(int position, View view, PullToNextView parent) {
    }

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public boolean isReady() {
        return ready;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }
}
