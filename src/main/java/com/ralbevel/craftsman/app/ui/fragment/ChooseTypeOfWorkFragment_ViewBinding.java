/*
 * Binds ChooseTypeOfWorkFragment's recyclerView and layoutReplace fields to the views with
 * matching ids under a given root, and clears them again on unbind.
 */
package com.ralbevel.craftsman.app.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class ChooseTypeOfWorkFragment_ViewBinding implements Unbinder {
  private ChooseTypeOfWorkFragment target;

  @UiThread
  public ChooseTypeOfWorkFragment_ViewBinding(ChooseTypeOfWorkFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the error names the
    // field.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.layoutReplace = Utils.findRequiredViewAsType(source, R.id.layoutReplace, "field 'layoutReplace'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeOfWorkFragment target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layoutReplace = null;
  }
}
