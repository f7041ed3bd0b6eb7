/*
 * Looks up the InComeOnceActivity toolbar, scroll view, task icon and seven text views by id,
 * assigns them to its fields, and nulls all ten again on unbind. The one-argument constructor
 * searches the decor view of the activity's window, and the two-argument form searches any root it
 * is given. Each lookup fails through findRequiredViewAsType when the id is absent or the view has
 * another type, so the layout must contain all ten ids.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ralbevel.craftsman.R;

public class InComeOnceActivity_ViewBinding implements Unbinder {
  private InComeOnceActivity target;

  @UiThread
  public InComeOnceActivity_ViewBinding(InComeOnceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InComeOnceActivity_ViewBinding(InComeOnceActivity target, View source) {
    // target is kept so that unbind knows which activity's fields to clear.
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.ivTaskIcon = Utils.findRequiredViewAsType(source, R.id.ivTaskIcon, "field 'ivTaskIcon'", ImageView.class);
    target.tvTaskName = Utils.findRequiredViewAsType(source, R.id.tvTaskName, "field 'tvTaskName'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvBankCard = Utils.findRequiredViewAsType(source, R.id.tvBankCard, "field 'tvBankCard'", TextView.class);
    target.tvProjectInfo = Utils.findRequiredViewAsType(source, R.id.tvProjectInfo, "field 'tvProjectInfo'", TextView.class);
    target.tvPublisher = Utils.findRequiredViewAsType(source, R.id.tvPublisher, "field 'tvPublisher'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InComeOnceActivity target = this.target;
    // A repeated unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so a field added there needs a matching
    // line here.
    target.toolbar = null;
    target.nestedScrollView = null;
    target.ivTaskIcon = null;
    target.tvTaskName = null;
    target.tvAmount = null;
    target.tvDate = null;
    target.tvName = null;
    target.tvBankCard = null;
    target.tvProjectInfo = null;
    target.tvPublisher = null;
  }
}
