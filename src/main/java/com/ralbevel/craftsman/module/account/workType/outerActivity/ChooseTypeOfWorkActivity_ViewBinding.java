/*
 * Looks up each @BindView field of ChooseTypeOfWorkActivity by its id in the activity's view tree
 * and assigns it, and unbind clears the same fields. The lookups run in the constructor, so
 * binding must happen after the activity's layout is set, or a required view will not be found.
 */
package com.ralbevel.craftsman.module.account.workType.outerActivity;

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
    // Searches from the window's decor view, which covers the whole inflated activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseTypeOfWorkActivity_ViewBinding(ChooseTypeOfWorkActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another class. The
    // quoted field name only goes into that error message.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvHadSelected = Utils.findRequiredViewAsType(source, R.id.tvHadSelected, "field 'tvHadSelected'", TextView.class);
    target.recyclerViewSelected = Utils.findRequiredViewAsType(source, R.id.recyclerViewSelected, "field 'recyclerViewSelected'", RecyclerView.class);
    target.layoutContainer = Utils.findRequiredViewAsType(source, R.id.layoutContainer, "field 'layoutContainer'", LinearLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", VerticalTabLayout.class);
    target.viewPagerVertical = Utils.findRequiredViewAsType(source, R.id.viewPagerVertical, "field 'viewPagerVertical'", VerticalViewPager.class);
    target.layoutReplace = Utils.findRequiredViewAsType(source, R.id.layoutReplace, "field 'layoutReplace'", LinearLayout.class);
    // lineVertical is a plain View, so it is fetched without a type cast.
    target.lineVertical = Utils.findRequiredView(source, R.id.lineVertical, "field 'lineVertical'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseTypeOfWorkActivity target = this.target;
    // A second unbind throws instead of running quietly, because target is nulled right after this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the references to the view tree, so they must not be used
    // after unbind.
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
