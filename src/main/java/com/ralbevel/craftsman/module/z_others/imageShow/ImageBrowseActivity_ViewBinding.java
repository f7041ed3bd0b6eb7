/*
 * Fills ImageBrowseActivity's viewPager and tv_index_show fields from its layout and clears them
 * again on unbind.
 */
package com.ralbevel.craftsman.module.z_others.imageShow;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.e_2;

import com.ralbevel.craftsman.R;
import com.ralbevel.customview.ImageShowViewPager;

public class ImageBrowseActivity_ViewBinding implements Unbinder {
  private ImageBrowseActivity target;

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target) {
    // The one-argument form uses the activity window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ImageBrowseActivity_ViewBinding(ImageBrowseActivity target, View source) {
    this.target = target;

    target.viewPager = e_2.b(source, R.id.viewPager, "field 'viewPager'", ImageShowViewPager.class);
    target.tv_index_show = e_2.b(source, R.id.tv_index_show, "field 'tv_index_show'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ImageBrowseActivity target = this.target;
    // After the first unbind the target is gone, so any later call throws IllegalStateException.
    // Both view fields are set to null so the activity no longer references them.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tv_index_show = null;
  }
}
