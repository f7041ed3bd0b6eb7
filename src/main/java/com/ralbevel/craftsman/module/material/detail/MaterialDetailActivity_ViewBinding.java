/*
 * Binds MaterialDetailActivity's views and click handler. The constructor looks up each id under
 * the given root, assigns the result to the matching activity field, and wires the back image to
 * activity.click. unbind reverses this by nulling the fields and detaching the listener, and may
 * run only once per binding.
 */
package com.ralbevel.craftsman.module.material.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.XCircleIndicator;

public class MaterialDetailActivity_ViewBinding implements Unbinder {
    private MaterialDetailActivity activity;
    private View leftView;

    @UiThread
    public MaterialDetailActivity_ViewBinding(MaterialDetailActivity activity) {
        // Uses the window's decor view as the root, so the ids are searched across the whole
        // activity layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public MaterialDetailActivity_ViewBinding(final MaterialDetailActivity activity, View source) {
        this.activity = activity;
        // findRequiredViewAsType throws if an id is missing or its view has another type, naming
        // the field in the message, so a layout that drops one of these views fails at bind time
        // rather than at first use.
        activity.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        activity.xCircleIndicator = Utils.findRequiredViewAsType(source, R.id.xCircleIndicator, "field 'xCircleIndicator'", XCircleIndicator.class);
        activity.tv_material_name = Utils.findRequiredViewAsType(source, R.id.tv_material_name, "field 'tv_material_name'", TextView.class);
        activity.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
        activity.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.imageView_left, "method 'click'");
        // The clicked view is kept so unbind can remove its listener later.
        leftView = view;
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so fast repeated taps reach click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.click(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MaterialDetailActivity activity = this.activity;
        // A second unbind finds activity already null and throws, so callers must unbind exactly
        // once.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        activity.viewPager = null;
        activity.xCircleIndicator = null;
        activity.tv_material_name = null;
        activity.tv_content = null;
        activity.nestedScrollView = null;
        leftView.setOnClickListener(null);
        leftView = null;
    }
}
