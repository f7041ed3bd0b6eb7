/*
 * Hands out the ProjectRejectContract view stored in a FragmentInteractorModule. get goes through
 * createInstance, which reads the module's field and throws a NullPointerException with a fixed
 * message if the module was built with null. provideInstance returns the same field without that
 * check. Because the module only returns its field, every call yields the same view reference.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link FragmentInteractorViewFactory} instances.
 */
public final class FragmentInteractorViewFactory implements Factory<ProjectRejectContract.ProjectRejectContractView> {
  private final FragmentInteractorModule module;

  public FragmentInteractorViewFactory(FragmentInteractorModule module) {
    this.module = module;
  }

  @Override
  public ProjectRejectContract.ProjectRejectContractView get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public ProjectRejectContract.ProjectRejectContractView createInstance() {
      return Preconditions.checkNotNull(module.provideFragmentInteractorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectRejectContract.ProjectRejectContractView> create(
      FragmentInteractorModule module) {
    return new FragmentInteractorViewFactory(module);
  }

  /**
   * Proxies {@link FragmentInteractorModule#provideFragmentInteractorView}
   */
  public static ProjectRejectContract.ProjectRejectContractView provideInstance(
      FragmentInteractorModule module) {
    return module.provideFragmentInteractorView();
  }
}
