/*
 * Factory that hands out ApiModule's interceptor list. get calls the module method each time and
 * throws a NullPointerException if it returns null; the static proxy returns the module's result
 * unchecked.
 */
package com.ralbevel.craftsman.base.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.Interceptor;

import java.util.List;

public final class ApiModule_GetInterceptorsFactory implements Factory<List<Interceptor>> {
  private final ApiModule module;

  public ApiModule_GetInterceptorsFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public List<Interceptor> get() {
    // A new list is built on every call; DaggerAppComponent wraps this factory in DoubleCheck, so
    // the list is built only once there.
    return Preconditions.checkNotNull(
        module.getInterceptors(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Interceptor>> create(ApiModule module) {
    return new ApiModule_GetInterceptorsFactory(module);
  }

  /** Proxies {@link ApiModule#getInterceptors()}. */
  public static List<Interceptor> proxyGetInterceptors(ApiModule instance) {
    return instance.getInterceptors();
  }
}
