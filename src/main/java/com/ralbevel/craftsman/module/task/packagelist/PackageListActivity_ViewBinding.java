/*
 * Binds the activity's toolbar, pull-to-refresh layout and list by id, and clears them on unbind.
 * Each lookup is required, so a missing id or a view of another type throws during construction.
 * The one-argument constructor searches the window's decor view, which holds the whole content
 * once setContentView has run.
 */
package com.ralbevel.craftsman.module.task.packagelist;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class PackageListActivity_ViewBinding implements Unbinder {
    private PackageListActivity target;

    @UiThread
    public PackageListActivity_ViewBinding(PackageListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PackageListActivity_ViewBinding(PackageListActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target before the fields are cleared makes a second unbind throw rather than run
        // twice.
        PackageListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ptrDefaultFrameLayout = null;
        target.recyclerView = null;
    }
}
