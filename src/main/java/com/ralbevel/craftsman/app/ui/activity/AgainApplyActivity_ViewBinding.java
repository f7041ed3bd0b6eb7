/*
 * Connects AgainApplyActivity's four view fields to the views with matching ids and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. A required view
 * that is absent or of another type makes the lookup throw.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class AgainApplyActivity_ViewBinding implements Unbinder {
    private AgainApplyActivity target;

    @UiThread
    public AgainApplyActivity_ViewBinding(AgainApplyActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AgainApplyActivity_ViewBinding(AgainApplyActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.etFeedBack = Utils.findRequiredViewAsType(source, R.id.etFeedBack, "field 'etFeedBack'", EditText.class);
        target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", LinearLayout.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AgainApplyActivity target = this.target;
        // target is cleared first, so a second unbind throws instead of quietly nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.etFeedBack = null;
        target.layout_container = null;
        target.scrollView = null;
    }
}
