/*
 * Binds the views of TaskApplyDetailActivity's layout into its fields with Butter Knife and routes
 * taps on the re-apply button, the more layout and the location icon to its click method. The
 * constructor looks up every view once. unbind clears the fields and listeners, and may run only
 * once per binding. The three clickable views are kept here because unbind must remove their
 * listeners, and the activity holds no field for ivLocal.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.statusbutton.StatusSmallButton;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskApplyDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a second unbind finds null and throws.
     */
    private TaskApplyDetailActivity target;

    private View btnApplyAgainView;

    private View layoutMoreView;

    private View ivLocalView;

    @UiThread
    public TaskApplyDetailActivity_ViewBinding(TaskApplyDetailActivity target) {
        // Binding against the window's decor view searches the whole activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskApplyDetailActivity_ViewBinding(final TaskApplyDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws when the id is missing from the layout or the view is not of
        // the requested class; the quoted description names the field in that error.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
        target.icTaskIcon = Utils.findRequiredViewAsType(source, R.id.icTaskIcon, "field 'icTaskIcon'", ImageView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvDatePostpone = Utils.findRequiredViewAsType(source, R.id.tvDatePostpone, "field 'tvDatePostpone'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.ivWorkerHeader = Utils.findRequiredViewAsType(source, R.id.ivWorkerHeader, "field 'ivWorkerHeader'", RoundedImageView.class);
        target.tvWorkerName = Utils.findRequiredViewAsType(source, R.id.tvWorkerName, "field 'tvWorkerName'", TextView.class);
        target.tvApplyDate = Utils.findRequiredViewAsType(source, R.id.tvApplyDate, "field 'tvApplyDate'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.tvApplyInfoContent = Utils.findRequiredViewAsType(source, R.id.tvApplyInfoContent, "field 'tvApplyInfoContent'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.recyclerViewPerson = Utils.findRequiredViewAsType(source, R.id.recyclerViewPerson, "field 'recyclerViewPerson'", RecyclerView.class);
        // Views that are both a field and a click target are found untyped first, then cast, then
        // kept for unbind.
        view = Utils.findRequiredView(source, R.id.btnApplyAgain, "field 'btnApplyAgain' and method 'click'");
        target.btnApplyAgain = Utils.castView(view, R.id.btnApplyAgain, "field 'btnApplyAgain'", StatusSmallButton.class);
        btnApplyAgainView = view;
        // Butter Knife's debouncing listener ignores further clicks until a re-enable posted to
        // the main thread runs, so rapid repeated taps reach click once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.layoutMore, "field 'layoutMore' and method 'click'");
        target.layoutMore = Utils.castView(view, R.id.layoutMore, "field 'layoutMore'", LinearLayout.class);
        layoutMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        // ivLocal is bound only for its click; the activity has no field that receives it.
        view = Utils.findRequiredView(source, R.id.ivLocal, "method 'click'");
        ivLocalView = view;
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
        TaskApplyDetailActivity target = this.target;
        // A second call throws here, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to the views.
        target.toolbar = null;
        target.coordinatorLayout = null;
        target.tabLayout = null;
        target.viewPager = null;
        target.icTaskIcon = null;
        target.tvTaskName = null;
        target.tvTaskStatus = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvDatePostpone = null;
        target.ivStatus = null;
        target.ivWorkerHeader = null;
        target.tvWorkerName = null;
        target.tvApplyDate = null;
        target.ivMore = null;
        target.tvApplyInfoContent = null;
        target.recyclerView = null;
        target.recyclerViewPerson = null;
        target.btnApplyAgain = null;
        target.layoutMore = null;
        target.appBarLayout = null;

        // The listeners are anonymous classes that capture target, so they are removed before the
        // views are released.
        btnApplyAgainView.setOnClickListener(null);
        btnApplyAgainView = null;
        layoutMoreView.setOnClickListener(null);
        layoutMoreView = null;
        ivLocalView.setOnClickListener(null);
        ivLocalView = null;
    }
}
