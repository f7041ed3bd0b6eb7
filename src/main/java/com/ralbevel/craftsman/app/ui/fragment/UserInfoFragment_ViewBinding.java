/*
 * Butter Knife binding for UserInfoFragment. The constructor looks up required views in the
 * inflated source and assigns the fragment's twelve annotated fields. It attaches debouncing click
 * listeners to the nine views named in onClick, each forwarding to target.onClick. Those nine
 * views are also kept here so that unbind can detach their listeners. unbind then nulls the
 * fragment's fields and may run only once.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.refresh.PtrDefaultFrameLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null means the binding is already cleared.
   */
  private UserInfoFragment target;

  /**
   * Kept here because seven of the nine clickable views have no field in the fragment, yet unbind
   * still has to reach them.
   */
  private View ivHeadView;
  private View layoutCheckStatusView;
  private View layoutWorkTypeView;
  private View layoutAddressView;
  private View layoutZxzzView;
  private View layoutCallView;
  private View layoutShareView;
  private View layoutAboutView;
  private View tvSettingView;

  @UiThread
  public UserInfoFragment_ViewBinding(final UserInfoFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.ptrDefaultFrameLayout = Utils.findRequiredViewAsType(source, R.id.ptrDefaultFrameLayout, "field 'ptrDefaultFrameLayout'", PtrDefaultFrameLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // iv_head is both a field and a click target, so it is found once, cast for the field and then
    // given a listener.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'iv_head' and method 'onClick'");
    target.iv_head = Utils.castView(view, R.id.iv_head, "field 'iv_head'", RoundedImageView.class);
    ivHeadView = view;
    // The debouncing listener ignores a click that comes before the previous one has reset, so a
    // double tap cannot start two activities.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_check_status, "field 'layout_check_status' and method 'onClick'");
    target.layout_check_status = Utils.castView(view, R.id.layout_check_status, "field 'layout_check_status'", LinearLayout.class);
    layoutCheckStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_check_status = Utils.findRequiredViewAsType(source, R.id.tv_check_status, "field 'tv_check_status'", TextView.class);
    target.recyclerViewWorkType = Utils.findRequiredViewAsType(source, R.id.recyclerViewWorkType, "field 'recyclerViewWorkType'", RecyclerView.class);
    target.iv_check_right = Utils.findRequiredViewAsType(source, R.id.iv_check_right, "field 'iv_check_right'", ImageView.class);
    target.tvTipInfo = Utils.findRequiredViewAsType(source, R.id.tvTipInfo, "field 'tvTipInfo'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.iv_check_status = Utils.findRequiredViewAsType(source, R.id.iv_check_status, "field 'iv_check_status'", ImageView.class);
    // From here on the views are only click targets, so they get a listener but no fragment field.
    view = Utils.findRequiredView(source, R.id.layout_work_type, "method 'onClick'");
    layoutWorkTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    layoutAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_zxzz, "method 'onClick'");
    layoutZxzzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_call, "method 'onClick'");
    layoutCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_share, "method 'onClick'");
    layoutShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_about, "method 'onClick'");
    layoutAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSetting, "method 'onClick'");
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoFragment target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from holding views after its view is destroyed.
    target.ptrDefaultFrameLayout = null;
    target.scrollView = null;
    target.iv_head = null;
    target.layout_check_status = null;
    target.tv_real_name = null;
    target.tv_address = null;
    target.tv_check_status = null;
    target.recyclerViewWorkType = null;
    target.iv_check_right = null;
    target.tvTipInfo = null;
    target.tv_phone = null;
    target.iv_check_status = null;

    // Each listener captures target, so detaching it drops the views' reference to the fragment.
    ivHeadView.setOnClickListener(null);
    ivHeadView = null;
    layoutCheckStatusView.setOnClickListener(null);
    layoutCheckStatusView = null;
    layoutWorkTypeView.setOnClickListener(null);
    layoutWorkTypeView = null;
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    layoutZxzzView.setOnClickListener(null);
    layoutZxzzView = null;
    layoutCallView.setOnClickListener(null);
    layoutCallView = null;
    layoutShareView.setOnClickListener(null);
    layoutShareView = null;
    layoutAboutView.setOnClickListener(null);
    layoutAboutView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
