/*
 * Binds the list and the search field of SearchMapAddressActivity and routes clicks on tv_cancel
 * to its click method; unbind undoes both. The cancel view is kept in viewCancel so that its
 * listener can be removed later.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class SearchMapAddressActivity_ViewBinding implements Unbinder {
  private SearchMapAddressActivity target;

  private View viewCancel;

  @UiThread
  public SearchMapAddressActivity_ViewBinding(SearchMapAddressActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchMapAddressActivity_ViewBinding(final SearchMapAddressActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.edt_search = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edt_search'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'click'");
    viewCancel = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double
    // tap calls click once.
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
    SearchMapAddressActivity target = this.target;
    // target is nulled below, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.edt_search = null;

    // Removing the listener drops the anonymous class that captures target, so the view no longer
    // reaches the activity.
    viewCancel.setOnClickListener(null);
    viewCancel = null;
  }
}
