package com.ralbevel.craftsman.app.dagger;

import com.ralbevel.craftsman.app.mvp.contract.ProjectListContract;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides static methods for creating {@link FragmentViewInstanceFactory} instances.
 */
public final class FragmentViewInstanceFactory implements Factory<ProjectListContract.ListView> {
  private final FragmentViewModule module;

  /**
   * The only dependency is the module, which already holds the ListView.
   */
  public FragmentViewInstanceFactory(FragmentViewModule module) {
    this.module = module;
  }

  @Override
  public ProjectListContract.ListView get() {
    return createInstance();
  }

  /**
   * Returns the value provided by the module, which must not be null.
   */
  public ProjectListContract.ListView createInstance() {
      // Throws NullPointerException if the module's view is null.
      return Preconditions.checkNotNull(module.provideFragmentViewInstance(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProjectListContract.ListView> create(FragmentViewModule module) {
    return new FragmentViewInstanceFactory(module);
  }

  /**
   * Proxies {@link FragmentViewModule#provideFragmentViewInstance}
   */
  public static ProjectListContract.ListView provideInstance(FragmentViewModule module) {
    // Returns the module's view unchecked, null included.
    return module.provideFragmentViewInstance();
  }
}
