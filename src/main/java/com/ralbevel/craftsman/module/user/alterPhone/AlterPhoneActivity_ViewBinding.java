/*
 * Binds the toolbar and the phone field of AlterPhoneActivity to their layout ids and clears both
 * on unbind. Each instance serves one target and can be unbound once.
 */
package com.ralbevel.craftsman.module.user.alterPhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class AlterPhoneActivity_ViewBinding implements Unbinder {
  private AlterPhoneActivity target;

  @UiThread
  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target) {
    // Searches the window's decor view, so the binding must come after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlterPhoneActivity_ViewBinding(AlterPhoneActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Throws if edt_phone is missing or is not an AppCompatEditText.
    target.edt_phone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edt_phone'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlterPhoneActivity target = this.target;
    // A repeated unbind throws. Afterwards the activity no longer holds either view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.edt_phone = null;
  }
}
