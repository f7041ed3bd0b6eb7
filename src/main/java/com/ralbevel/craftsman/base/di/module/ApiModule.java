/*
 * Declares the network stack as singleton providers: an interceptor list that tags requests, an
 * OkHttpClient built from it, a Retrofit on that client, and the CraftsmanApi created from the
 * Retrofit. Each provider takes the output of the one before it, so asking for the service builds
 * the whole chain.
 */
package com.ralbevel.craftsman.base.di.module;

import dagger.Module;
import dagger.Provides;

import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import com.google.gson.GsonBuilder;
import com.ralbevel.craftsman.app.api.CraftsmanApi;
import com.ralbevel.craftsman.utils.UuidUtils;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

@Module
public class ApiModule {

    /** The setting that points the app at another server; without it the address below holds. */
    public static final String API_URL_SETTING = "craftsman.api.url";

    @Provides
    @Singleton
    CraftsmanApi getApiService(Retrofit retrofit){
        return retrofit.create(CraftsmanApi.class);
    }

    @Provides
    @Singleton
    Retrofit getRetrofit(OkHttpClient okHttpClient){
        return new Retrofit
                .Builder()
                .baseUrl(System.getProperty(API_URL_SETTING, "http://api.app.example/"))
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(okHttpClient)
                .build();
    }

    @Provides
    @Singleton
    OkHttpClient getOkHttpClient(List<Interceptor> interceptors){

        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // Interceptors are added in list order.
        for (Interceptor interceptor : interceptors) {
            builder.addInterceptor(interceptor);
        }

        // Timeouts are 15 s to connect, 30 s to read and 60 s to write, and failed connections are
        // retried.
        return builder.connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .build();
    }

    @Provides
    @Singleton
    List<Interceptor> getInterceptors(){

        List<Interceptor> interceptors = new ArrayList<>();
        interceptors.add(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {

                // Every request gets a drivenCode header holding the value from
                // UuidUtils.getOrCreateUuid.
                return chain.proceed(
                        chain.request().newBuilder().addHeader("drivenCode", UuidUtils.getOrCreateUuid()).build()
                );
            }
        });
        return interceptors;
    }
}
