/*
 * Connects AlreadyTaskActivity's toolbar, refresh layout and list to the views with matching ids,
 * searched in the window's decor view by default, and nulls them on unbind. A missing or mistyped
 * view makes the lookup throw. A second unbind throws IllegalStateException because target is
 * cleared first.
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
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class AlreadyTaskActivity_ViewBinding implements Unbinder {
    private AlreadyTaskActivity target;

    @UiThread
    public AlreadyTaskActivity_ViewBinding(AlreadyTaskActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AlreadyTaskActivity_ViewBinding(AlreadyTaskActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AlreadyTaskActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ptrDefaultFrameLayout = null;
        target.recyclerView = null;
    }
}
