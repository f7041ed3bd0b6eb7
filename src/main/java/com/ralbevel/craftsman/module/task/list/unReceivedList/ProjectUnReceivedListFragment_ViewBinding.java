/*
 * Binds the fragment's pull-to-refresh layout and list from an inflated view, and clears them
 * again on unbind. Construction must come after the layout is inflated. Each lookup is required
 * and fails if the id is missing or the view has another type.
 */
package com.ralbevel.craftsman.module.task.list.unReceivedList;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class ProjectUnReceivedListFragment_ViewBinding implements Unbinder {
    private ProjectUnReceivedListFragment target;

    @UiThread
    public ProjectUnReceivedListFragment_ViewBinding(ProjectUnReceivedListFragment target, View source) {
        this.target = target;

        target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Nulling target first makes a second unbind throw instead of silently repeating the work.
        ProjectUnReceivedListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ptrDefaultFrameLayout = null;
        target.recyclerView = null;
    }
}
