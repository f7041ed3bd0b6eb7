/*
 * Wires a BaiDuMapActivity to its layout. The constructor finds the toolbar, the container and the
 * address text by id inside a source view, type-checks each one and stores it in the activity's
 * fields. It also routes clicks on the choose view to the activity's onClick. unbind reverses this
 * once: it nulls those fields, removes the click listener and drops the activity reference, and a
 * second unbind throws.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class BaiDuMapActivity_ViewBinding implements Unbinder {
    private BaiDuMapActivity target;

    private View viewTvChoose;

    @UiThread
    public BaiDuMapActivity_ViewBinding(BaiDuMapActivity target) {
        // With no explicit source, lookups run against the window's decor view, so the activity's
        // content view must already be set or the required views are not found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BaiDuMapActivity_ViewBinding(final BaiDuMapActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
        target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_choose, "method 'onClick'");
        viewTvChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaiDuMapActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.container = null;
        target.tv_address = null;

        viewTvChoose.setOnClickListener(null);
        viewTvChoose = null;
    }
}
