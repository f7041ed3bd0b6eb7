/*
 * Connects each view field of ChooseTypeOfWorkActivity to the view with the matching id under a
 * root view, using the activity's decor view when no root is given. Each typed lookup fails with
 * an exception when the id is missing or the view has the wrong class, and the message names the
 * field. unbind nulls every field and may run only once.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.VerticalViewPager;
import com.ralbevel.customview.verticaltablayout.VerticalTabLayout;

public class ChooseTypeOfWorkActivity_ViewBinding implements Unbinder {
  private ChooseTypeOfWorkActivity target;

  @UiThread
  public ChooseTypeOfWorkActivity_ViewBinding(ChooseTypeOfWorkActivity target) {
    // Uses the window's decor view as the search root, so every id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTypeOfWorkActivity_ViewBinding(ChooseTypeOfWorkActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHadSelected = Utils.findRequiredViewAsType(source, R.id.tvHadSelected, "field 'tvHadSelected'", TextView.class);
    target.recyclerViewSelected = Utils.findRequiredViewAsType(source, R.id.recyclerViewSelected, "field 'recyclerViewSelected'", RecyclerView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", VerticalTabLayout.class);
    target.viewPagerVertical = Utils.findRequiredViewAsType(source, R.id.viewPagerVertical, "field 'viewPagerVertical'", VerticalViewPager.class);
    target.layoutReplace = Utils.findRequiredViewAsType(source, R.id.layoutReplace, "field 'layoutReplace'", LinearLayout.class);
    // Found as a plain View with no type check, because the field is declared as View.
    target.lineVertical = Utils.findRequiredView(source, R.id.lineVertical, "field 'lineVertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeOfWorkActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops this activity's references to its views.
    target.toolbar = null;
    target.tvHadSelected = null;
    target.recyclerViewSelected = null;
    target.layoutContainer = null;
    target.tabLayout = null;
    target.viewPagerVertical = null;
    target.layoutReplace = null;
    target.lineVertical = null;
  }
}
