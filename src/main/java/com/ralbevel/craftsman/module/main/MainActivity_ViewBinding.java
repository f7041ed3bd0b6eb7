/*
 * Connects MainActivity's view fields to views found under a root view and routes clicks on twelve
 * views to MainActivity.click. The constructor looks up each id, stores the view in the activity
 * field where one exists, and for clickable views keeps its own reference so unbind can detach the
 * listener later. unbind reverses all of this exactly once: it nulls the activity's view fields,
 * removes every listener, and a second call throws.
 */
package com.ralbevel.craftsman.module.main;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.base.refresh.PtrDefaultFrameLayout;
import com.ralbevel.craftsman.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private MainActivity target;

  /**
   * These fields hold click sources only so unbind can remove their listeners; the layout
   * containers among them are referenced nowhere else.
   */
  private View ivMsgView;

  private View btnBaseUrlView;

  private View layoutTopView;

  private View layoutTopMonthView;

  private View layoutTopAllView;

  private View layoutDaijiedanView;

  private View layoutDaishigongView;

  private View layoutShigongzhongView;

  private View layoutDaiyanshouView;

  private View layoutBeibohuiView;

  private View layoutYiwangongView;

  private View layoutAllView;

  @UiThread
  public MainActivity_ViewBinding(MainActivity target) {
    // Uses the window's decor view as root, so any id in the activity's content can be found; the
    // layout must already be set or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, with this description naming both the field and the click method,
    // when the id is absent, instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.iv_msg, "field 'iv_msg' and method 'click'");
    target.iv_msg = Utils.castView(view, R.id.iv_msg, "field 'iv_msg'", ImageView.class);
    ivMsgView = view;
    // DebouncingOnClickListener drops a click arriving before the previous click's re-enable post
    // has run, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Views without click handling are found and cast in one step, so a view of the wrong type
    // fails here rather than at first use.
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_month_total = Utils.findRequiredViewAsType(source, R.id.tv_month_total, "field 'tv_month_total'", TextView.class);
    target.tv_month_money = Utils.findRequiredViewAsType(source, R.id.tv_month_money, "field 'tv_month_money'", TextView.class);
    target.tv_all_total = Utils.findRequiredViewAsType(source, R.id.tv_all_total, "field 'tv_all_total'", TextView.class);
    target.tv_totle_money = Utils.findRequiredViewAsType(source, R.id.tv_totle_money, "field 'tv_totle_money'", TextView.class);
    target.tv_daijiedan_unread = Utils.findRequiredViewAsType(source, R.id.tv_daijiedan_unread, "field 'tv_daijiedan_unread'", TextView.class);
    target.tv_daishigong_unread = Utils.findRequiredViewAsType(source, R.id.tv_daishigong_unread, "field 'tv_daishigong_unread'", TextView.class);
    target.tv_shigongzhong_unread = Utils.findRequiredViewAsType(source, R.id.tv_shigongzhong_unread, "field 'tv_shigongzhong_unread'", TextView.class);
    target.tv_daiyanshou_unread = Utils.findRequiredViewAsType(source, R.id.tv_daiyanshou_unread, "field 'tv_daiyanshou_unread'", TextView.class);
    target.tv_beibohui_unread = Utils.findRequiredViewAsType(source, R.id.tv_beibohui_unread, "field 'tv_beibohui_unread'", TextView.class);
    target.tv_yiwangong_unread = Utils.findRequiredViewAsType(source, R.id.tv_yiwangong_unread, "field 'tv_yiwangong_unread'", TextView.class);
    target.tv_all_unread = Utils.findRequiredViewAsType(source, R.id.tv_all_unread, "field 'tv_all_unread'", TextView.class);
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.btnBaseUrl, "field 'btnBaseUrl' and method 'click'");
    // btnBaseUrl is both a field and a click source, so it is bound the same way as iv_msg.
    target.btnBaseUrl = Utils.castView(view, R.id.btnBaseUrl, "field 'btnBaseUrl'", Button.class);
    btnBaseUrlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // The remaining layouts only need click handling, so no activity field is set; the reference
    // is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.layout_top, "method 'click'");
    layoutTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top_month, "method 'click'");
    layoutTopMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_top_all, "method 'click'");
    layoutTopAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Status tiles follow; each passes the tapped view to click, which switches on its id.
    view = Utils.findRequiredView(source, R.id.layout_daijiedan, "method 'click'");
    layoutDaijiedanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_daishigong, "method 'click'");
    layoutDaishigongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_shigongzhong, "method 'click'");
    layoutShigongzhongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_daiyanshou, "method 'click'");
    layoutDaiyanshouView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_beibohui, "method 'click'");
    layoutBeibohuiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_yiwangong, "method 'click'");
    layoutYiwangongView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // Last of the twelve click sources, matching the ids in MainActivity's OnClick annotation.
    view = Utils.findRequiredView(source, R.id.layout_all, "method 'click'");
    layoutAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // Clearing the field before the rest of the work means a second unbind throws instead of
    // repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.iv_msg = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_month_total = null;
    target.tv_month_money = null;
    target.tv_all_total = null;
    target.tv_totle_money = null;
    target.tv_daijiedan_unread = null;
    target.tv_daishigong_unread = null;
    target.tv_shigongzhong_unread = null;
    target.tv_daiyanshou_unread = null;
    target.tv_beibohui_unread = null;
    target.tv_yiwangong_unread = null;
    target.tv_all_unread = null;
    target.ptrDefaultFrameLayout = null;
    target.btnBaseUrl = null;

    // Removing each listener breaks the path from the view back to the activity through the
    // listener's captured target, then the stored reference is dropped too.
    ivMsgView.setOnClickListener(null);
    ivMsgView = null;
    btnBaseUrlView.setOnClickListener(null);
    btnBaseUrlView = null;
    layoutTopView.setOnClickListener(null);
    layoutTopView = null;
    layoutTopMonthView.setOnClickListener(null);
    layoutTopMonthView = null;
    layoutTopAllView.setOnClickListener(null);
    layoutTopAllView = null;
    layoutDaijiedanView.setOnClickListener(null);
    layoutDaijiedanView = null;
    layoutDaishigongView.setOnClickListener(null);
    layoutDaishigongView = null;
    layoutShigongzhongView.setOnClickListener(null);
    layoutShigongzhongView = null;
    layoutDaiyanshouView.setOnClickListener(null);
    layoutDaiyanshouView = null;
    layoutBeibohuiView.setOnClickListener(null);
    layoutBeibohuiView = null;
    layoutYiwangongView.setOnClickListener(null);
    layoutYiwangongView = null;
    layoutAllView.setOnClickListener(null);
    layoutAllView = null;
    }
}
