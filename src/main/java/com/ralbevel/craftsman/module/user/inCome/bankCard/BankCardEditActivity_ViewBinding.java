/*
 * Finds BankCardEditActivity's toolbar, two EditTexts and tvCardName in a view tree and assigns
 * them to the activity. tvCardName also gets a DebouncingOnClickListener that forwards taps to
 * target.onClick, ignoring repeat taps that arrive before the previous one has been handled.
 * unbind nulls the fields and detaches that listener.
 */
package com.ralbevel.craftsman.module.user.inCome.bankCard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class BankCardEditActivity_ViewBinding implements Unbinder {
  private BankCardEditActivity target;

  /**
   * Kept apart from target.tvCardName so unbind can still reach the view to remove its listener
   * after the activity's fields are nulled.
   */
  private View tvCardNameView;

  @UiThread
  public BankCardEditActivity_ViewBinding(BankCardEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because the anonymous click listener below captures it.
   */
  @UiThread
  public BankCardEditActivity_ViewBinding(final BankCardEditActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edtName, "field 'edtName'", EditText.class);
    // Fetched as a plain View first so one reference can both be cast into the field and receive
    // the listener. The description names both uses for the error thrown when the id is missing.
    View view = Utils.findRequiredView(source, R.id.tvCardName, "field 'tvCardName' and method 'onClick'");
    target.tvCardName = Utils.castView(view, R.id.tvCardName, "field 'tvCardName'", TextView.class);
    tvCardNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edtCardNum = Utils.findRequiredViewAsType(source, R.id.edtCardNum, "field 'edtCardNum'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BankCardEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edtName = null;
    target.tvCardName = null;
    target.edtCardNum = null;

    // Removing the listener drops its captured reference to the activity.
    tvCardNameView.setOnClickListener(null);
    tvCardNameView = null;
  }
}
