/*
 * Implements AppComponent by chaining providers from interceptors to OkHttpClient to Retrofit to
 * CraftsmanApi. Each is wrapped in DoubleCheck, so its value is made at most once per component
 * and then shared. Instances come only from Builder, which requires an AppModule and falls back to
 * a new ApiModule when none is set. It accepts an ApiCacheModule only to null-check it.
 */
package com.ralbevel.craftsman.base.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import android.app.Application;

import com.ralbevel.craftsman.GJApplicationLike;
import com.ralbevel.craftsman.app.api.CraftsmanApi;
import com.ralbevel.craftsman.base.di.module.ApiCacheModule;
import com.ralbevel.craftsman.base.di.module.ApiModule;
import com.ralbevel.craftsman.base.di.module.ApiModule_GetApiServiceFactory;
import com.ralbevel.craftsman.base.di.module.ApiModule_GetInterceptorsFactory;
import com.ralbevel.craftsman.base.di.module.ApiModule_GetOkHttpClientFactory;
import com.ralbevel.craftsman.base.di.module.ApiModule_GetRetrofitFactory;
import com.ralbevel.gjbaselib.di.module.ApplicationFactory;
import com.ralbevel.gjbaselib.di.module.AppModule;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import java.util.List;

import javax.inject.Provider;

public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> getApplicationProvider;

  private Provider<List<Interceptor>> getInterceptorsProvider;

  private Provider<OkHttpClient> getOkHttpClientProvider;

  private Provider<Retrofit> getRetrofitProvider;

  private Provider<CraftsmanApi> getApiServiceProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: each factory captures the provider field assigned before it, so moving a line
   * up would hand it a null provider.
   */
  private void initialize(final Builder builder) {
    this.getApplicationProvider =
        DoubleCheck.provider(ApplicationFactory.create(builder.appModule));
    this.getInterceptorsProvider =
        DoubleCheck.provider(ApiModule_GetInterceptorsFactory.create(builder.apiModule));
    this.getOkHttpClientProvider =
        DoubleCheck.provider(
            ApiModule_GetOkHttpClientFactory.create(
                builder.apiModule, getInterceptorsProvider));
    this.getRetrofitProvider =
        DoubleCheck.provider(ApiModule_GetRetrofitFactory.create(builder.apiModule, getOkHttpClientProvider));
    this.getApiServiceProvider =
        DoubleCheck.provider(ApiModule_GetApiServiceFactory.create(builder.apiModule, getRetrofitProvider));
  }

  @Override
  public void inject(GJApplicationLike app) {}

  @Override
  public Application getApplication() {
    // The first call creates the value through ApplicationFactory; later calls return the cached
    // one.
    return getApplicationProvider.get();
  }

  @Override
  public CraftsmanApi getApiService() {
    // The first call builds the whole chain (interceptor list, client, Retrofit, then the service)
    // and keeps each for later calls.
    return getApiServiceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ApiModule apiModule;

    private Builder() {}

    /**
     * 采用新的方式创建Component，建造者模式 .用以设置component依赖的Module
     */
    public AppComponent build() {
      // A missing AppModule fails here, before any provider is created.
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    @Deprecated
    public Builder apiCacheModule(ApiCacheModule apiCacheModule) {
      // The module is checked for null and then dropped, since no provider is built from it.
      Preconditions.checkNotNull(apiCacheModule);
      return this;
    }
  }
}
