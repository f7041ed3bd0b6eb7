/*
 * Wires AuthenticationActivity to its layout. The constructor finds each required view by id under
 * the given root and assigns it to the matching activity field. It then attaches debounced click
 * listeners to five views, and each listener forwards to the activity's single onClick. unbind
 * undoes all of this and may run only once. The one-argument constructor uses the window's decor
 * view as the root, so the content view must already be set.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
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

public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private AuthenticationActivity target;

  /**
   * The five clickable views are kept only so unbind can detach their listeners.
   */
  private View viewLayoutAddress;

  private View viewPhotoIdtity;

  private View viewPhotoIdtityDown;

  private View viewPhotoIdtityMove;

  private View viewBtnSubmit;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the whole window as the search root for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name when the id is missing or has the wrong type,
    // so a layout that drops or retypes one of these ids fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_failed_reason = Utils.findRequiredViewAsType(source, R.id.tv_failed_reason, "field 'tv_failed_reason'", TextView.class);
    target.editRealname = Utils.findRequiredViewAsType(source, R.id.edit_realname, "field 'editRealname'", EditText.class);
    target.identityNumber = Utils.findRequiredViewAsType(source, R.id.identity_number, "field 'identityNumber'", EditText.class);
    target.photoIdtitys = Utils.findRequiredViewAsType(source, R.id.photo_idtity_, "field 'photoIdtitys'", ImageView.class);
    target.photoIdtityDowns = Utils.findRequiredViewAsType(source, R.id.photo_idtity_down_, "field 'photoIdtityDowns'", ImageView.class);
    target.photoIdtityMoves = Utils.findRequiredViewAsType(source, R.id.photo_idtity_move_, "field 'photoIdtityMoves'", ImageView.class);
    target.closeImg_up = Utils.findRequiredViewAsType(source, R.id.close_img, "field 'closeImg_up'", ImageView.class);
    target.closeImgs = Utils.findRequiredViewAsType(source, R.id.close_imgs, "field 'closeImgs'", ImageView.class);
    target.closeImg = Utils.findRequiredViewAsType(source, R.id.close_img_, "field 'closeImg'", ImageView.class);
    target.zmLayout = Utils.findRequiredViewAsType(source, R.id.zm_layout, "field 'zmLayout'", LinearLayout.class);
    target.fmLayout = Utils.findRequiredViewAsType(source, R.id.fm_layout, "field 'fmLayout'", LinearLayout.class);
    target.scLayout = Utils.findRequiredViewAsType(source, R.id.sc_layout, "field 'scLayout'", LinearLayout.class);
    // Click targets are fetched as plain Views because only their id matters to onClick.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    viewLayoutAddress = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // pickers or submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is passed through so the activity's switch can branch on its id.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_idtity, "method 'onClick'");
    viewPhotoIdtity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_idtity_down, "method 'onClick'");
    viewPhotoIdtityDown = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_idtity_move, "method 'onClick'");
    viewPhotoIdtityMove = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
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
    AuthenticationActivity target = this.target;
    // A second unbind throws instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call, including one after a failure below, reports the bindings
    // as cleared.
    this.target = null;

    // Nulls every injected field so the activity no longer points at its views.
    target.toolbar = null;
    target.tv_address = null;
    target.tv_failed_reason = null;
    target.editRealname = null;
    target.identityNumber = null;
    target.photoIdtitys = null;
    target.photoIdtityDowns = null;
    target.photoIdtityMoves = null;
    target.closeImg_up = null;
    target.closeImgs = null;
    target.closeImg = null;
    target.zmLayout = null;
    target.fmLayout = null;
    target.scLayout = null;

    // Removing the listeners lets the views stop holding the activity through the anonymous
    // listeners before the references are dropped.
    viewLayoutAddress.setOnClickListener(null);
    viewLayoutAddress = null;
    viewPhotoIdtity.setOnClickListener(null);
    viewPhotoIdtity = null;
    viewPhotoIdtityDown.setOnClickListener(null);
    viewPhotoIdtityDown = null;
    viewPhotoIdtityMove.setOnClickListener(null);
    viewPhotoIdtityMove = null;
    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
