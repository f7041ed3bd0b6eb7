/*
 * Connects the material tracking detail activity to its layout. The constructor looks up twelve
 * views by id and stores them in the activity's fields. It also gives four tab layouts a click
 * listener that forwards to the activity's click method. unbind reverses all of this and may run
 * only once, since a second call throws. The binding keeps its own references to the four tab
 * layouts so their listeners can be removed later.
 */
package com.ralbevel.craftsman.module.material.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;

public class ProjectMateriTrackDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value is how unbind detects that the
   * bindings are already gone.
   */
  private ProjectMateriTrackDetailActivity target;

  /**
   * The four layout references exist only so unbind can detach their listeners; the activity has
   * no fields for them.
   */
  private View layoutUnSendView;

  private View layoutUnSignForView;

  private View layoutCompleteView;

  private View layoutAllView;

  @UiThread
  public ProjectMateriTrackDetailActivity_ViewBinding(ProjectMateriTrackDetailActivity target) {
    // Searches from the window's decor view, so the activity's content must already be set or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProjectMateriTrackDetailActivity_ViewBinding(final ProjectMateriTrackDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the quoted field if the id is absent or
    // the view has a different type, so layout changes surface at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", LinearLayout.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.iv_all = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'iv_all'", ImageView.class);
    target.iv_un_send = Utils.findRequiredViewAsType(source, R.id.iv_un_send, "field 'iv_un_send'", ImageView.class);
    target.iv_un_sign_for = Utils.findRequiredViewAsType(source, R.id.iv_un_sign_for, "field 'iv_un_sign_for'", ImageView.class);
    target.iv_complete = Utils.findRequiredViewAsType(source, R.id.iv_complete, "field 'iv_complete'", ImageView.class);
    target.tv_all_count = Utils.findRequiredViewAsType(source, R.id.tv_all_count, "field 'tv_all_count'", TextView.class);
    target.tv_un_send_count = Utils.findRequiredViewAsType(source, R.id.tv_un_send_count, "field 'tv_un_send_count'", TextView.class);
    target.tv_un_sign_for_count = Utils.findRequiredViewAsType(source, R.id.tv_un_sign_for_count, "field 'tv_un_sign_for_count'", TextView.class);
    target.tv_complete_count = Utils.findRequiredViewAsType(source, R.id.tv_complete_count, "field 'tv_complete_count'", TextView.class);
    // The tab layouts are fetched as plain View because only setOnClickListener is needed; the
    // local view variable is reused for all four.
    view = Utils.findRequiredView(source, R.id.layout_un_send, "method 'click'");
    layoutUnSendView = view;
    // A debouncing listener drops repeated taps that arrive before the previous one is handled, so
    // a fast double tap triggers click only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four tabs call the same click method with the tapped view, so the activity must tell
        // the tabs apart from that view.
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_un_sign_for, "method 'click'");
    layoutUnSignForView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_complete, "method 'click'");
    layoutCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.click(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_all, "method 'click'");
    layoutAllView = view;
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
    ProjectMateriTrackDetailActivity target = this.target;
    // Clearing target before the fields are nulled makes any later unbind call throw, instead of
    // touching views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing the view fields lets the old view tree be collected after the activity's views are
    // destroyed.
    target.toolbar = null;
    target.layout_top = null;
    target.ptrDefaultFrameLayout = null;
    target.recyclerView = null;
    target.iv_all = null;
    target.iv_un_send = null;
    target.iv_un_sign_for = null;
    target.iv_complete = null;
    target.tv_all_count = null;
    target.tv_un_send_count = null;
    target.tv_un_sign_for_count = null;
    target.tv_complete_count = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture target and would otherwise keep calling click on it.
    layoutUnSendView.setOnClickListener(null);
    layoutUnSendView = null;
    layoutUnSignForView.setOnClickListener(null);
    layoutUnSignForView = null;
    layoutCompleteView.setOnClickListener(null);
    layoutCompleteView = null;
    layoutAllView.setOnClickListener(null);
    layoutAllView = null;
  }
}
