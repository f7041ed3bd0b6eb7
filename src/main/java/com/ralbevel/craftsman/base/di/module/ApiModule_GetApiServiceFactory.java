/*
 * Factory that produces the CraftsmanApi by taking a Retrofit from its provider and passing it to
 * ApiModule.getApiService. get rejects a null result with a NullPointerException carrying the
 * message below. The static proxy calls the module method directly, without that check.
 */
package com.ralbevel.craftsman.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.ralbevel.craftsman.app.api.CraftsmanApi;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiModule_GetApiServiceFactory implements Factory<CraftsmanApi> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_GetApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CraftsmanApi get() {
    // Each call asks the Retrofit provider again; caching comes only from the DoubleCheck wrapper
    // placed around this factory in DaggerAppComponent.
    return Preconditions.checkNotNull(
        module.getApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CraftsmanApi> create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_GetApiServiceFactory(module, retrofitProvider);
  }

  /** Proxies {@link ApiModule#getApiService(Retrofit)}. */
  public static CraftsmanApi proxyGetApiService(ApiModule instance, Retrofit retrofit) {
    return instance.getApiService(retrofit);
  }
}
