/*
 * Supplies the TaskUploadImgContract.View2 that a FirstViewModule was built with, passing it
 * through a null check in get().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskUploadImgContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FirstViewFactory implements Factory<TaskUploadImgContract.View2> {
  private final FirstViewModule module;

  public FirstViewFactory(FirstViewModule module) {
    this.module = module;
  }

  @Override
  public TaskUploadImgContract.View2 get() {
    // If the module was built with a null view, this throws a NullPointerException instead of
    // returning null.
    return Preconditions.checkNotNull(
        module.getView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskUploadImgContract.View2> create(FirstViewModule module) {
    return new FirstViewFactory(module);
  }

  /** Proxies {@link FirstViewModule#getView()}. */
  public static TaskUploadImgContract.View2 proxyGetView(FirstViewModule instance) {
    // No null check here, so a null view passes straight through.
    return instance.getView();
  }
}
