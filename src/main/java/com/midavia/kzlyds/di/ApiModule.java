/*
 * Builds the app's network stack for Dagger: one OkHttpClient with the request and response
 * interceptors, a disk cache and logging, a Retrofit builder on that client with RxJava2 call
 * adapters and Gson conversion, and the LoginService and UploadService made from it. Every
 * provider is a singleton, so both services share one client and cache.
 */
package com.midavia.kzlyds.di;

import android.util.Log;

import com.midavia.kzlyds.KzlydsApplication;
import com.midavia.kzlyds.api.Config;
import com.midavia.kzlyds.api.RequestInterceptor;
import com.midavia.kzlyds.api.ResponseInterceptor;
import com.midavia.kzlyds.api.service.LoginService;
import com.midavia.kzlyds.api.service.UploadService;
import com.midavia.kzlyds.file.FileManager;

import dagger.Provides;

import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

@dagger.Module
public class ApiModule {

    @Singleton
    @Provides
    public static RequestInterceptor provideRequestInterceptor(){
        return new RequestInterceptor();
    }
    @Singleton
    @Provides
    public static ResponseInterceptor provideResponseInterceptor(){
        return new ResponseInterceptor();
    }

    @Provides
    @Singleton
    public static OkHttpClient provideOkHttpClient(RequestInterceptor requestInterceptor, ResponseInterceptor responseInterceptor){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // 50 * 1024 * 1024 = 52,428,800 bytes of cached HTTP responses, kept in the location
        // FileManager gives.
        Cache cache = new Cache(FileManager.getCacheFile(), 50 * 1024 * 1024); //50M
        // The request interceptor runs once per call at application level, while the response
        // interceptor is a network interceptor, so it sees each network exchange, redirects
        // included, and is skipped for answers served from the cache.
        builder.addInterceptor(requestInterceptor);
        builder.addNetworkInterceptor(responseInterceptor);
        builder.cache(cache);
        builder.retryOnConnectionFailure(true);
        builder.connectTimeout(30, TimeUnit.SECONDS);
        builder.readTimeout(30, TimeUnit.SECONDS);

        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor(message -> {
            Log.i("RetrofitLog", "retrofitBack = " + message);
        });
        // User-test builds log full bodies, others only headers; added after the request
        // interceptor, the logger sees requests as that interceptor changed them.
        httpLoggingInterceptor.setLevel(KzlydsApplication.isUserTest() ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.HEADERS);
        builder.addInterceptor(httpLoggingInterceptor);

        return builder.build();
    }
    @Provides
    @Singleton
    public static Retrofit.Builder provideRetrofit(OkHttpClient client){
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create());
        return builder;
    }
    @Provides
    @Singleton
    public static LoginService provideLoginService(Retrofit.Builder builder){
        builder.baseUrl(Config.apiBaseUrl());
        Retrofit retrofit = builder.build();
        return retrofit.create(LoginService.class);
    }

    @Provides
    @Singleton
    public static UploadService provideUploadService(Retrofit.Builder builder){
        builder.baseUrl(Config.apiBaseUrl());
        Retrofit retrofit = builder.build();
        return retrofit.create(UploadService.class);
    }
}
