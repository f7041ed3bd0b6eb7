/*
 * Supplies the TaskApplyInfoContract.View2 held by an OrderModule to Dagger, with get() forwarding
 * to getView().
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.TaskApplyInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderViewFactory implements Factory<TaskApplyInfoContract.View2> {
  private final OrderModule module;

  public OrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public TaskApplyInfoContract.View2 get() {
    return getView();
  }

  public TaskApplyInfoContract.View2 getView() {
    // Throws NullPointerException when the OrderModule was built with a null view; proxyGetView
    // returns it unchecked.
    return Preconditions.checkNotNull(module.getView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TaskApplyInfoContract.View2> create(OrderModule module) {
    return new OrderViewFactory(module);
  }

  public static TaskApplyInfoContract.View2 proxyGetView(OrderModule module) {
    return module.getView();
  }
}
