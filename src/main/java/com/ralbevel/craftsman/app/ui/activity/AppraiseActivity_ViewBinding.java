/*
 * Binds the evaluation screen's views and its one click handler. The constructor assigns six view
 * fields from the source view, which defaults to the decor view. It wires the task-person text so
 * that clicks call the activity's click method through a debouncing listener. unbind() nulls the
 * fields, removes that listener and fails if called twice.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.widgets.RatingBar;

public class AppraiseActivity_ViewBinding implements Unbinder {
  private AppraiseActivity target;

  /**
   * Kept separately from the activity field so unbind() can still remove the click listener after
   * the field is nulled.
   */
  private View taskPeoView;

  @UiThread
  public AppraiseActivity_ViewBinding(AppraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppraiseActivity_ViewBinding(final AppraiseActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_container = Utils.findRequiredViewAsType(source, R.id.layout_container, "field 'layout_container'", LinearLayout.class);
    target.evaluation = Utils.findRequiredViewAsType(source, R.id.evaluation_, "field 'evaluation'", RatingBar.class);
    target.projectTask = Utils.findRequiredViewAsType(source, R.id.project_task_, "field 'projectTask'", TextView.class);
    target.pTask = Utils.findRequiredViewAsType(source, R.id.p_task_, "field 'pTask'", TextView.class);
    // The view is looked up once with an untyped lookup because it serves both the field and the
    // click binding. The cast to TextView follows.
    view = Utils.findRequiredView(source, R.id.task_peo, "field 'taskPeo' and method 'click'");
    target.taskPeo = Utils.castView(view, R.id.task_peo, "field 'taskPeo'", TextView.class);
    taskPeoView = view;
    // Butter Knife's debouncing listener drops further clicks that arrive within the same frame.
    // This stops a double tap from starting two calls.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.click(view);
      }
    });
    target.evaluationContent = Utils.findRequiredViewAsType(source, R.id.evaluation_content_, "field 'evaluationContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.layout_container = null;
    target.evaluation = null;
    target.projectTask = null;
    target.pTask = null;
    target.taskPeo = null;
    target.evaluationContent = null;

    // The listener is detached so the view no longer holds the listener that calls into the
    // activity.
    taskPeoView.setOnClickListener(null);
    taskPeoView = null;
  }
}
