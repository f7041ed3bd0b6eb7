/*
 * Binds TaskDetailWorkingActivity's view fields to views found by id under a root view, and sends
 * clicks on five of them to the activity's onClick. Every lookup is required, so ButterKnife's
 * Utils throws when an id is missing or a view has the wrong type. unbind reverses the work: it
 * nulls every bound field and detaches the five click listeners, and it may run only once.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class TaskDetailWorkingActivity_ViewBinding implements Unbinder {
  private TaskDetailWorkingActivity target;

  /**
   * The five clickable views are kept so unbind can remove their listeners without looking them up
   * again.
   */
  private View feedbackClickView;

  private View processClickView;

  private View standardClickView;

  private View acceptanceClickView;

  private View mapClickView;

  @UiThread
  public TaskDetailWorkingActivity_ViewBinding(TaskDetailWorkingActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailWorkingActivity_ViewBinding(final TaskDetailWorkingActivity target,
      View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Views that also take clicks are found untyped first and then cast, so the same view object
    // can be both assigned and given a listener.
    view = Utils.findRequiredView(source, R.id.activity_pmassage, "field 'lyFeedback' and method 'onClick'");
    target.lyFeedback = Utils.castView(view, R.id.activity_pmassage, "field 'lyFeedback'", LinearLayout.class);
    feedbackClickView = view;
    // The debounced listener forwards each accepted click with the clicked view. The activity's
    // onClick then picks its branch by that view's id, so all five views share one method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound as a plain View, so no type check or cast is applied.
    target.lineDivs = Utils.findRequiredView(source, R.id.line_divs, "field 'lineDivs'");
    target.bottomMain = Utils.findRequiredViewAsType(source, R.id.bottom_main, "field 'bottomMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.construction_process, "field 'constructionProcess' and method 'onClick'");
    target.constructionProcess = Utils.castView(view, R.id.construction_process, "field 'constructionProcess'", LinearLayout.class);
    processClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.construction_standar, "field 'constructionStandar' and method 'onClick'");
    target.constructionStandar = Utils.castView(view, R.id.construction_standar, "field 'constructionStandar'", LinearLayout.class);
    standardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptance_standard, "field 'acceptanceStandard' and method 'onClick'");
    target.acceptanceStandard = Utils.castView(view, R.id.acceptance_standard, "field 'acceptanceStandard'", LinearLayout.class);
    acceptanceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llH5Standard = Utils.findRequiredViewAsType(source, R.id.llH5Standard, "field 'llH5Standard'", LinearLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvWorkDescription = Utils.findRequiredViewAsType(source, R.id.tvWorkDescription, "field 'tvWorkDescription'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    target.tvTaskPrice = Utils.findRequiredViewAsType(source, R.id.tvTaskPrice, "field 'tvTaskPrice'", TextView.class);
    // The map text view gets both a field and a click route to onClick.
    view = Utils.findRequiredView(source, R.id.tvTaskMap, "field 'tvTaskMap' and method 'onClick'");
    target.tvTaskMap = Utils.castView(view, R.id.tvTaskMap, "field 'tvTaskMap'", TextView.class);
    mapClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscribe = Utils.findRequiredViewAsType(source, R.id.llDiscribe, "field 'llDiscribe'", LinearLayout.class);
    target.nowPics = Utils.findRequiredViewAsType(source, R.id.now_pics, "field 'nowPics'", LinearLayout.class);
    target.tvDiscribe = Utils.findRequiredViewAsType(source, R.id.tvDiscribe, "field 'tvDiscribe'", TextView.class);
    // The last field bound. Fields without click handling are matched by id and checked against
    // their declared class in one call.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Clears the target reference first, then nulls all eighteen bound fields and detaches the five
   * listeners.
   */
  @Override
  @CallSuper
  public void unbind() {
    TaskDetailWorkingActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.container = null;
    target.toolbar = null;
    target.lyFeedback = null;
    target.lineDivs = null;
    target.bottomMain = null;
    target.constructionProcess = null;
    target.constructionStandar = null;
    target.acceptanceStandard = null;
    target.llH5Standard = null;
    target.tvTaskName = null;
    target.tvWorkDescription = null;
    target.tvTaskTime = null;
    target.tvTaskPrice = null;
    target.tvTaskMap = null;
    target.llDiscribe = null;
    target.nowPics = null;
    target.tvDiscribe = null;
    target.recyclerView = null;

    // Setting each listener to null drops the anonymous listeners, and with them their hold on the
    // activity.
    feedbackClickView.setOnClickListener(null);
    feedbackClickView = null;
    processClickView.setOnClickListener(null);
    processClickView = null;
    standardClickView.setOnClickListener(null);
    standardClickView = null;
    acceptanceClickView.setOnClickListener(null);
    acceptanceClickView = null;
    mapClickView.setOnClickListener(null);
    mapClickView = null;
  }
}
