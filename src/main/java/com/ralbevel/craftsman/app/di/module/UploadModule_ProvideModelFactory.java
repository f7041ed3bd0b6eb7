/*
 * Produces UploadContract.Model on each get by fetching a TaskUploadModel from the provider and
 * passing it through UploadModule.provideModel, which returns it unchanged. The factory keeps only
 * the module and provider, never a built model.
 */
package com.ralbevel.craftsman.app.di.module;

import static dagger.internal.Preconditions.checkNotNull;

import com.ralbevel.craftsman.app.mvp.contract.UploadContract;
import com.ralbevel.craftsman.app.mvp.model.TaskUploadModel;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class UploadModule_ProvideModelFactory implements Factory<UploadContract.Model> {
  private final UploadModule module;
  /**
   * Read once per get to obtain the TaskUploadModel argument.
   */
  private final Provider<TaskUploadModel> provider;

  public UploadModule_ProvideModelFactory(UploadModule module, Provider<TaskUploadModel> provider) {
    this.module = module;
    this.provider = provider;
  }

  @Override
  public UploadContract.Model get() {
    return provideModel();
  }

  public UploadContract.Model provideModel() {
    // The provider is called first, then the module. A null outcome raises NullPointerException
    // with the given message.
    return checkNotNull(module.provideModel(provider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UploadContract.Model> create(UploadModule module,
      Provider<TaskUploadModel> provider) {
    // Only stores its arguments. Nothing is resolved until get.
    return new UploadModule_ProvideModelFactory(module, provider);
  }

  /** Proxies {@link UploadModule#provideModel(TaskUploadModel)}. */
  public static UploadContract.Model provideModelProxy(UploadModule instance,
      TaskUploadModel model) {
    return instance.provideModel(model);
  }
}
