/*
 * Supplies ProjectListContract2's model type by taking a ProjectManageModel from the provider and
 * passing it through FragmentRouterModule.provideFragmentRouter, which returns it as
 * ProjectListContractModel. get delegates to createInstance, which throws a NullPointerException
 * with a fixed message if the module yields null. provideInstance uses a model the caller already
 * holds and skips that check. Nothing is cached, so each get asks the provider again.
 */
package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract2;
import com.ralbevel.craftsman.app.mvp.model.ProjectManageModel;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides static methods for creating {@link FragmentRouterFactory} instances.
 */
public final class FragmentRouterFactory implements Factory<ProjectListContract2.ProjectListContractModel> {
  private final FragmentRouterModule module;

  private final Provider<ProjectManageModel> provider;

  public FragmentRouterFactory(FragmentRouterModule module, Provider<ProjectManageModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public ProjectListContract2.ProjectListContractModel get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public ProjectListContract2.ProjectListContractModel createInstance() {
      // Whatever the provider returns, null included, reaches the module, and only the module's
      // result is checked.
      return Preconditions.checkNotNull(module.provideFragmentRouter(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectListContract2.ProjectListContractModel> create(FragmentRouterModule module,
      Provider<ProjectManageModel> provider) {
    return new FragmentRouterFactory(module, provider);
  }

  /**
   * Proxies {@link FragmentRouterModule#provideFragmentRouter}
   */
  public static ProjectListContract2.ProjectListContractModel provideInstance(
      FragmentRouterModule module, ProjectManageModel provider) {
    return module.provideFragmentRouter(provider);
  }
}
