/*
 * Connects AuthenticationActivity's fields to the views in its layout and routes five clickable
 * views to its onClick. The constructor finds each view under the given root, assigns it to the
 * matching activity field and keeps each click view. unbind reverses this by nulling the fields
 * and detaching the listeners. The layout must already be in place when the constructor runs, and
 * unbind may be called only once.
 */
package com.ralbevel.craftsman.module.user.auth;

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
   * Non-null between construction and unbind; unbind treats a null here as a second call.
   */
  private AuthenticationActivity target;

  /**
   * The click views are kept so that unbind can detach their listeners.
   */
  private View layoutAddressView;

  private View photoIdtityView;

  private View photoIdtityDownView;

  private View photoIdtityMoveView;

  private View btnSubmitView;

  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field in its message, if the id is
    // missing or the view is not of the given type.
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
    // The description string names the method in the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_address, "method 'onClick'");
    layoutAddressView = view;
    // DebouncingOnClickListener drops a click that follows another before the UI thread re-enables
    // clicks, so a fast double tap on a slot opens only one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_idtity, "method 'onClick'");
    photoIdtityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_idtity_down, "method 'onClick'");
    photoIdtityDownView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.photo_idtity_move, "method 'onClick'");
    photoIdtityMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Submit is wired last. All five listeners forward to the same onClick, which switches on the
    // view id.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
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
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so the guard above catches any repeat call.
    this.target = null;

    // After this, any use of these fields in the activity fails with a NullPointerException.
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

    // Each anonymous listener holds the activity, so the listeners are removed to keep views that
    // outlive it from keeping it reachable.
    layoutAddressView.setOnClickListener(null);
    layoutAddressView = null;
    photoIdtityView.setOnClickListener(null);
    photoIdtityView = null;
    photoIdtityDownView.setOnClickListener(null);
    photoIdtityDownView = null;
    photoIdtityMoveView.setOnClickListener(null);
    photoIdtityMoveView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
