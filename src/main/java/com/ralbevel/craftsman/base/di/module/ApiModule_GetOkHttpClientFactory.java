/*
 * Factory that builds the OkHttpClient by fetching the interceptor list from its provider and
 * passing it to ApiModule.getOkHttpClient. get rejects a null client with a NullPointerException
 * carrying the message below; the static proxy skips that check and takes the list directly.
 */
package com.ralbevel.craftsman.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import java.util.List;

import javax.inject.Provider;

public final class ApiModule_GetOkHttpClientFactory implements Factory<OkHttpClient> {
  private final ApiModule module;

  private final Provider<List<Interceptor>> interceptorsProvider;

  public ApiModule_GetOkHttpClientFactory(
      ApiModule module, Provider<List<Interceptor>> interceptorsProvider) {
    this.module = module;
    this.interceptorsProvider = interceptorsProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor list is fetched before the client is built, so an error from that provider
    // surfaces from this get.
    return Preconditions.checkNotNull(
        module.getOkHttpClient(interceptorsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      ApiModule module, Provider<List<Interceptor>> interceptorsProvider) {
    return new ApiModule_GetOkHttpClientFactory(module, interceptorsProvider);
  }

  /** Proxies {@link ApiModule#getOkHttpClient(List)}. */
  public static OkHttpClient proxyGetOkHttpClient(ApiModule instance, List<Interceptor> interceptors) {
    return instance.getOkHttpClient(interceptors);
  }
}
