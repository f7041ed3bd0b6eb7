/*
 * Supplies the ProjectRejectContract model for injection. createInstance gets a ProjectRejectModel
 * from the provider, passes it to FragmentInteractorModule.provideFragmentInteractor, and throws
 * NullPointerException with a fixed message if the result is null. get simply calls
 * createInstance, and create is a static way to build the factory from a module and a provider.
 * provideInstance skips the provider and the null check and takes a model the caller already
 * holds.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectRejectContract;
import com.ralbevel.craftsman.app.mvp.model.ProjectRejectModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link FragmentInteractorFactory} instances.
 */
public final class FragmentInteractorFactory implements Factory<ProjectRejectContract.ProjectRejectContractModel> {
  private final FragmentInteractorModule module;

  private final Provider<ProjectRejectModel> provider;

  public FragmentInteractorFactory(FragmentInteractorModule module,
      Provider<ProjectRejectModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProjectRejectContract.ProjectRejectContractModel get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public ProjectRejectContract.ProjectRejectContractModel createInstance() {
      // The provider runs first, so a failure there propagates before the module is touched.
      return Preconditions.checkNotNull(module.provideFragmentInteractor(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectRejectContract.ProjectRejectContractModel> create(
      FragmentInteractorModule module, Provider<ProjectRejectModel> provider) {
    return new FragmentInteractorFactory(module, provider);
  }

  /**
   * Proxies {@link FragmentInteractorModule#provideFragmentInteractor}
   */
  public static ProjectRejectContract.ProjectRejectContractModel provideInstance(
      FragmentInteractorModule module, ProjectRejectModel provider) {
    return module.provideFragmentInteractor(provider);
  }
}
