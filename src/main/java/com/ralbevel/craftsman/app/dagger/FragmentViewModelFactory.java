/*
 * Supplies ProjectListContract.Model by fetching a ProjectListModel from its provider and passing
 * it through FragmentViewModule.provideFragmentViewModel. get and createInstance take that path
 * and turn a null module result into a NullPointerException. provideInstance calls the module
 * directly with a model in hand and checks nothing. The factory keeps only the module and the
 * provider, so every get consults the provider again.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import com.ralbevel.craftsman.app.mvp.model.ProjectListModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link FragmentViewModelFactory} instances.
 */
public final class FragmentViewModelFactory implements Factory<ProjectListContract.Model> {
  private final FragmentViewModule module;

  private final Provider<ProjectListModel> provider;

  public FragmentViewModelFactory(FragmentViewModule module, Provider<ProjectListModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProjectListContract.Model get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public ProjectListContract.Model createInstance() {
      // The order is provider first, module second, null check last, and an exception from the
      // provider stops the call before the module runs.
      return Preconditions.checkNotNull(module.provideFragmentViewModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectListContract.Model> create(FragmentViewModule module,
      Provider<ProjectListModel> provider) {
    return new FragmentViewModelFactory(module, provider);
  }

  /**
   * Proxies {@link FragmentViewModule#provideFragmentViewModel}
   */
  public static ProjectListContract.Model provideInstance(FragmentViewModule module,
      ProjectListModel provider) {
    return module.provideFragmentViewModel(provider);
  }
}
