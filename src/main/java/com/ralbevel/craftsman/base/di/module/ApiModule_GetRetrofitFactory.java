/*
 * Factory that builds the Retrofit by fetching the OkHttpClient from its provider and passing it
 * to ApiModule.getRetrofit. get throws a NullPointerException with the message below when the
 * module returns null; the static proxy takes a client directly and skips the check.
 */
package com.ralbevel.craftsman.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiModule_GetRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ApiModule_GetRetrofitFactory(ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Every call builds a new Retrofit unless the factory is wrapped, as DaggerAppComponent does
    // with DoubleCheck.
    return Preconditions.checkNotNull(
        module.getRetrofit(okHttpClientProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      ApiModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ApiModule_GetRetrofitFactory(module, okHttpClientProvider);
  }

  /** Proxies {@link ApiModule#getRetrofit(OkHttpClient)}. */
  public static Retrofit proxyGetRetrofit(ApiModule instance, OkHttpClient okHttpClient) {
    return instance.getRetrofit(okHttpClient);
  }
}
