/*
 * Connects TaskDetailCompleteActivity's view fields to the views in its layout, sends clicks on
 * five of those views to the activity's onClick, and reverses both steps in unbind. The
 * constructor looks up each field by resource id. For each clickable view it also keeps the found
 * view in a private field, so unbind can detach the listener after the activity's own fields are
 * nulled. A binding is used once: it is created after the content view is set and unbound a single
 * time. A lookup that finds no view, or a view of another class than the field, throws with the
 * field named in the message.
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

public class TaskDetailCompleteActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, and a second unbind call is
   * detected that way.
   */
  private TaskDetailCompleteActivity target;

  /**
   * Clickable views are held here so unbind can still reach them to remove their listeners.
   */
  private View constructionProcessView;

  private View constructionStandarView;

  private View lyFeedbackView;

  private View acceptanceStandardView;

  private View tvTaskMapView;

  @UiThread
  public TaskDetailCompleteActivity_ViewBinding(TaskDetailCompleteActivity target) {
    // Searches from the window's decor view, so any view in the activity's window can be found.
    // Call this only after the content view is set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TaskDetailCompleteActivity_ViewBinding(final TaskDetailCompleteActivity target,
                                                View source) {
    this.target = target;

    View view;
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", FrameLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Each clickable view is found once as a plain View and cast for the field. That same instance
    // gets the listener and is stored for unbind.
    view = Utils.findRequiredView(source, R.id.activity_pmassage, "field 'lyFeedback' and method 'onClick'");
    target.lyFeedback = Utils.castView(view, R.id.activity_pmassage, "field 'lyFeedback'", LinearLayout.class);
    lyFeedbackView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a double tap does not run onClick twice. All five listeners call the same
    // onClick, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    // lineDivs is declared as a plain View, so no cast is applied.
    target.lineDivs = Utils.findRequiredView(source, R.id.line_divs, "field 'lineDivs'");
    target.bottomMain = Utils.findRequiredViewAsType(source, R.id.bottom_main, "field 'bottomMain'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.construction_process, "field 'constructionProcess' and method 'onClick'");
    target.constructionProcess = Utils.castView(view, R.id.construction_process, "field 'constructionProcess'", LinearLayout.class);
    constructionProcessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.construction_standar, "field 'constructionStandar' and method 'onClick'");
    target.constructionStandar = Utils.castView(view, R.id.construction_standar, "field 'constructionStandar'", LinearLayout.class);
    constructionStandarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.acceptance_standard, "field 'acceptanceStandard' and method 'onClick'");
    target.acceptanceStandard = Utils.castView(view, R.id.acceptance_standard, "field 'acceptanceStandard'", LinearLayout.class);
    acceptanceStandardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    target.llH5Standard = Utils.findRequiredViewAsType(source, R.id.llH5Standard, "field 'llH5Standard'", LinearLayout.class);
    // llAppraise is required in this binding, so the layout used by this activity must contain
    // that id.
    target.llAppraise = Utils.findRequiredViewAsType(source, R.id.llAppraise, "field 'llAppraise'", LinearLayout.class);
    target.nowPics = Utils.findRequiredViewAsType(source, R.id.now_pics, "field 'nowPics'", LinearLayout.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvWorkDescription = Utils.findRequiredViewAsType(source, R.id.tvWorkDescription, "field 'tvWorkDescription'", TextView.class);
    target.tvTaskTime = Utils.findRequiredViewAsType(source, R.id.tvTaskTime, "field 'tvTaskTime'", TextView.class);
    target.tvTaskPrice = Utils.findRequiredViewAsType(source, R.id.tvTaskPrice, "field 'tvTaskPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvTaskMap, "field 'tvTaskMap' and method 'onClick'");
    target.tvTaskMap = Utils.castView(view, R.id.tvTaskMap, "field 'tvTaskMap'", TextView.class);
    tvTaskMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
          View p0) {
        target.onClick(p0);
      }
    });
    target.llDiscribe = Utils.findRequiredViewAsType(source, R.id.llDiscribe, "field 'llDiscribe'", LinearLayout.class);
    target.tvDiscribe = Utils.findRequiredViewAsType(source, R.id.tvDiscribe, "field 'tvDiscribe'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskDetailCompleteActivity target = this.target;
    // A repeated unbind fails here because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so the guard above rejects any later call.
    this.target = null;

    // Every bound field is nulled, so code that runs after unbind must not touch these views.
    target.container = null;
    target.toolbar = null;
    target.lyFeedback = null;
    target.lineDivs = null;
    target.bottomMain = null;
    target.constructionProcess = null;
    target.constructionStandar = null;
    target.acceptanceStandard = null;
    target.llH5Standard = null;
    target.llAppraise = null;
    target.nowPics = null;
    target.tvTaskName = null;
    target.tvWorkDescription = null;
    target.tvTaskTime = null;
    target.tvTaskPrice = null;
    target.tvTaskMap = null;
    target.llDiscribe = null;
    target.tvDiscribe = null;
    target.recyclerView = null;

    // Removing each listener drops the view's reference to the activity captured inside the
    // listener.
    lyFeedbackView.setOnClickListener(null);
    lyFeedbackView = null;
    constructionProcessView.setOnClickListener(null);
    constructionProcessView = null;
    constructionStandarView.setOnClickListener(null);
    constructionStandarView = null;
    acceptanceStandardView.setOnClickListener(null);
    acceptanceStandardView = null;
    tvTaskMapView.setOnClickListener(null);
    tvTaskMapView = null;
  }
}
