/*
 * Hands out the ProjectListContract2 view stored in a FragmentRouterModule. get calls
 * createInstance, which reads the module's field and throws a NullPointerException with a fixed
 * message if it is null. provideInstance returns the same field with no check. Each call yields
 * the same reference, because the module only returns what its constructor stored.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link FragmentRouterViewFactory} instances.
 */
public final class FragmentRouterViewFactory implements Factory<ProjectListContract2.ProjectListContractView> {
  private final FragmentRouterModule module;

  public FragmentRouterViewFactory(FragmentRouterModule module) {
    this.module = module;
  }

  @Override
  public ProjectListContract2.ProjectListContractView get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public ProjectListContract2.ProjectListContractView createInstance() {
      return Preconditions.checkNotNull(module.provideFragmentRouterView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectListContract2.ProjectListContractView> create(FragmentRouterModule module) {
    return new FragmentRouterViewFactory(module);
  }

  /**
   * Proxies {@link FragmentRouterModule#provideFragmentRouterView}
   */
  public static ProjectListContract2.ProjectListContractView provideInstance(
      FragmentRouterModule module) {
    return module.provideFragmentRouterView();
  }
}
