/*
 * Binds every view field of the task acceptance screen by id and wires the location icon's click
 * to the activity's click method, then undoes all of it on unbind. Lookups are required, so a
 * missing id or a view of the wrong class throws during construction. The location icon has no
 * target field, so it is kept here to let unbind remove its listener. unbind may run only once; a
 * second call throws because target is already null.
 */
package com.ralbevel.craftsman.module.task.startApply;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class TaskStartApplyActivity_ViewBinding implements Unbinder {
    private TaskStartApplyActivity target;

    /**
     * Holds the clicked view only so unbind can detach its listener.
     */
    private View viewIvLocal;

    @UiThread
    public TaskStartApplyActivity_ViewBinding(TaskStartApplyActivity target) {
        // Uses the decor view as the search root, which holds the content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TaskStartApplyActivity_ViewBinding(final TaskStartApplyActivity target, View source) {
        this.target = target;

        // Reused for the click view, which is looked up without a type because only its listener
        // is needed.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
        target.icTaskIcon = Utils.findRequiredViewAsType(source, R.id.icTaskIcon, "field 'icTaskIcon'", ImageView.class);
        target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
        target.tvTaskStatus = Utils.findRequiredViewAsType(source, R.id.tvTaskStatus, "field 'tvTaskStatus'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
        target.tvDatePostpone = Utils.findRequiredViewAsType(source, R.id.tvDatePostpone, "field 'tvDatePostpone'", TextView.class);
        target.ivStatus = Utils.findRequiredViewAsType(source, R.id.ivStatus, "field 'ivStatus'", ImageView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.edtContent = Utils.findRequiredViewAsType(source, R.id.edtContent, "field 'edtContent'", EditText.class);
        view = Utils.findRequiredView(source, R.id.ivLocal, "method 'click'");
        viewIvLocal = view;
        // The debouncing listener drops a repeat tap that arrives before the first has been
        // handled, so a quick double tap starts navigation once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.click(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TaskStartApplyActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.layoutContainer = null;
        target.icTaskIcon = null;
        target.tvTaskName = null;
        target.tvTaskStatus = null;
        target.tvAddress = null;
        target.tvDate = null;
        target.tvDatePostpone = null;
        target.ivStatus = null;
        target.recyclerView = null;
        target.edtContent = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewIvLocal.setOnClickListener(null);
        viewIvLocal = null;
    }
}
