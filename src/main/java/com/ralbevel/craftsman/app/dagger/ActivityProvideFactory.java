/*
 * Supplies the Activity held by a FragmentModule to Dagger, null-checking it on each get() call.
 */
package com.ralbevel.craftsman.app.dagger;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityProvideFactory implements Factory<Activity> {
  private final FragmentModule module;

  public ActivityProvideFactory(FragmentModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return getActivity();
  }

  public Activity getActivity() {
    // A FragmentModule built with a null Activity makes this throw NullPointerException;
    // proxyGetActivity below returns the raw value without the check.
    return Preconditions.checkNotNull(module.getActivity(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Activity> create(FragmentModule module) {
    return new ActivityProvideFactory(module);
  }

  public static Activity proxyGetActivity(FragmentModule module) {
    return module.getActivity();
  }
}
