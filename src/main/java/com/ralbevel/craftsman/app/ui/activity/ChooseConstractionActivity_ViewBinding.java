/*
 * Binds a ChooseConstractionActivity to its layout. The constructor finds the toolbar and the
 * RecyclerView by id in a source view and stores them, type-checked, in the activity's fields.
 * unbind nulls them and drops the activity, and it throws if called a second time. No click
 * handlers are wired here.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class ChooseConstractionActivity_ViewBinding implements Unbinder {
    private ChooseConstractionActivity target;

    @UiThread
    public ChooseConstractionActivity_ViewBinding(ChooseConstractionActivity target) {
        // The single-argument form searches the window's decor view, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChooseConstractionActivity_ViewBinding(ChooseConstractionActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChooseConstractionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.recyclerView = null;
    }
}
