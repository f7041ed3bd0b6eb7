/*
 * Binds SettingActivity's three view fields and sends clicks on three ids to its click(View)
 * method, then undoes both on unbind. Each clicked view is kept in a field only so that unbind can
 * remove its listener. Every lookup throws if its id is missing from the layout.
 */
package com.ralbevel.craftsman.module.user.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class SettingActivity_ViewBinding implements Unbinder {
    private SettingActivity target;

    /**
     * Held so unbind can detach each listener. exitLayout holds the btnExit view.
     */
    private View headerLayout;
    private View alterPwdLayout;
    private View exitLayout;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHeader = Utils.findRequiredViewAsType(source, R.id.ivHeader, "field 'ivHeader'", ImageView.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);

        View view;
        view = Utils.findRequiredView(source, R.id.layoutHeader, "method 'click'");
        headerLayout = view;
        // ButterKnife's DebouncingOnClickListener drops a click arriving right after another, so a
        // double tap does not, for example, open two photo pickers.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // v is the tapped view, whose id click() switches on.
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.layoutAlterPwd, "method 'click'");
        alterPwdLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });

        view = Utils.findRequiredView(source, R.id.btnExit, "method 'click'");
        exitLayout = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SettingActivity target = this.target;
        // A second unbind throws instead of repeating the clearing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.ivHeader = null;
        target.tv_phone = null;

        // Each anonymous listener captures target, so removing it stops the views from keeping the
        // activity reachable after unbinding.
        headerLayout.setOnClickListener(null);
        headerLayout = null;

        alterPwdLayout.setOnClickListener(null);
        alterPwdLayout = null;

        exitLayout.setOnClickListener(null);
        exitLayout = null;
    }
}
