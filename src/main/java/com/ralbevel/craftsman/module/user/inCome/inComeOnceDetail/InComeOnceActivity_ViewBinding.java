/*
 * Wires InComeOnceActivity's annotated view fields to the views in its layout, and clears them
 * again on unbind. The constructor finds each id under a root view and casts the result to the
 * field's type. unbind nulls the same fields and can succeed only once for each binding object.
 */
package com.ralbevel.craftsman.module.user.inCome.inComeOnceDetail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class InComeOnceActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, so a null value marks the binding as already
     * cleared.
     */
    private InComeOnceActivity target;

    @UiThread
    public InComeOnceActivity_ViewBinding(InComeOnceActivity target) {
        // Uses the window's decor view as the search root, so the activity's layout must already
        // be set when this runs or every lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InComeOnceActivity_ViewBinding(InComeOnceActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent under source or the view
        // has a different type, so the layout must contain all ten ids with these types.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.ivTaskIcon, "field 'ivTaskIcon'", ImageView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
        target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
        target.tvProjectInfo = Utils.findRequiredViewAsType(source, R.id.tvProjectInfo, "field 'tvProjectInfo'", TextView.class);
        target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tvPublisher, "field 'tvPublisher'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        InComeOnceActivity target = this.target;
        // A second unbind throws instead of silently repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first makes the guard above fire on any later call.
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so the views are not
        // reached after unbinding.
        target.toolbar = null;
        target.nestedScrollView = null;
        target.ivTaskIcon = null;
        target.tvTaskName = null;
        target.tvAmount = null;
        target.tvDate = null;
        target.tvName = null;
        target.tvBankCard = null;
        target.tvProjectInfo = null;
        target.tvPublisher = null;
    }
}
