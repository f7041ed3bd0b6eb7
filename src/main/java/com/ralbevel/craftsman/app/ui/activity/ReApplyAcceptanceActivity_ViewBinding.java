/*
 * Finds ReApplyAcceptanceActivity's views by id in a root view, stores them in its fields, and
 * sends clicks on the re-apply view and on llEvaluation to target.onClick. It keeps both clicked
 * views so unbind can detach their listeners; unbind nulls every field and refuses a second call.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ralbevel.craftsman.R;

public class ReApplyAcceptanceActivity_ViewBinding implements Unbinder {
  private ReApplyAcceptanceActivity target;

  /**
   * Held only so unbind can clear the listener on the re-apply view.
   */
  private View backAcceptanceClickView;

  /**
   * Kept for the same reason; llEvaluation has no activity field, only a click binding.
   */
  private View llEvaluationClickView;

  @UiThread
  public ReApplyAcceptanceActivity_ViewBinding(ReApplyAcceptanceActivity target) {
    // Using the decor view as root makes the whole window searchable.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReApplyAcceptanceActivity_ViewBinding(ReApplyAcceptanceActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is missing or the view has the wrong
    // type.
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llContent = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.pictors = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.pictors, "field 'pictors'", LinearLayout.class);
    target.recyclerView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.constructors = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.constructors, "field 'constructors'", TextView.class);
    target.acceptance = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.acceptance, "field 'acceptance'", TextView.class);
    target.reason = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.nowText = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.now_text, "field 'nowText'", TextView.class);
    // The re-apply view is both a field and a click target, so it is found once as a plain View
    // and then cast to TextView, which throws if the type differs.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.backacceptance, "field 'backacceptance' and method 'onClick'");
    target.backacceptance = butterknife.internal.Utils.castView(view, R.id.backacceptance, "field 'backacceptance'", TextView.class);
    backAcceptanceClickView = view;
    // Debouncing drops clicks that come in quick succession, which keeps a double tap from
    // reaching onClick twice.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.detailmes = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.detailmes, "field 'detailmes'", ImageView.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.llEvaluation, "method 'onClick'");
    llEvaluationClickView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReApplyAcceptanceActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing target first turns a second unbind into the exception above.
    this.target = null;

    target.toolbar = null;
    target.llContent = null;
    target.pictors = null;
    target.recyclerView = null;
    target.constructors = null;
    target.acceptance = null;
    target.reason = null;
    target.nowText = null;
    target.backacceptance = null;
    target.detailmes = null;

    // Listeners are removed so these views cannot call onClick on the activity after unbind.
    backAcceptanceClickView.setOnClickListener(null);
    backAcceptanceClickView = null;
    llEvaluationClickView.setOnClickListener(null);
    llEvaluationClickView = null;
  }
}
