/*
 * Builds the HTTP stack for Dagger. The base OkHttpClient gets a disk cache and timeouts.
 * createApiClient derives a client from it with two interceptors. The Retrofit uses the
 * @Named("Api") client, Gson conversion and RxJava 2 call adapters. All four @Provides methods are
 * @ApplicationScope. No method here provides the @Named("Api") client itself; createApiClient only
 * returns a builder that still has to be built.
 */
package ru.veltania.mytech.data.rest;

import android.app.Application;

import com.google.gson.Gson;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Named;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.veltania.mytech.ApplicationScope;
import ru.veltania.mytech.data.rest.interceptor.ApiHeadersInterceptor;
import ru.veltania.mytech.data.rest.interceptor.RestExceptionInterceptor;
import ru.veltania.mytech.data.sp.ProjectPreferences;

@dagger.Module
public final class RestModule {

    /**
     * 50 × 1024 × 1024 = 52,428,800 bytes, the most the HTTP cache may hold on disk; the product
     * fits in an int.
     */
    static final int DISK_CACHE_SIZE = 50 * 1024 * 1024;

    @Provides
    @ApplicationScope
    OkHttpClient provideOkHttpClient(Application app) {
        // Application scope yields one client per component, so its consumers share one cache
        // directory.
        return createOkHttpClient(app).build();
    }

    /**
     * Static and returning a builder, so other code can start from the same cached, time-limited
     * setup and add settings before calling build.
     */
    static OkHttpClient.Builder createOkHttpClient(Application app) {
        // Install an HTTP cache in the application cache directory.
        File cacheDir = new File(app.getCacheDir(), "http");
        Cache cache = new Cache(cacheDir, DISK_CACHE_SIZE);

        // Writes get 60 seconds while connects and reads get 30 each, so slow uploads time out
        // later than slow responses.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .cache(cache);
    }

    /**
     * newBuilder shares the base client's cache, timeouts and connection pool, and adds the
     * interceptors only to the new client. OkHttp runs application interceptors in the order
     * added. restExceptionInterceptor is therefore outermost and sees the response after
     * apiHeadersInterceptor has run.
     */
    static OkHttpClient.Builder createApiClient(OkHttpClient okHttpClient,
                                                RestExceptionInterceptor restExceptionInterceptor,
                                                ApiHeadersInterceptor apiHeadersInterceptor) {
        return okHttpClient.newBuilder()
                .addInterceptor(restExceptionInterceptor)
                .addInterceptor(apiHeadersInterceptor);
    }

    @Provides
    @ApplicationScope
    Retrofit provideRetrofit(HttpUrl baseUrl, @Named("Api") OkHttpClient okHttpClient, Gson gson) {
        return new Retrofit.Builder()
                .client(okHttpClient)
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    @Provides
    @ApplicationScope
    RestExceptionInterceptor provideServerErrorInterceptor(Application application) {
        // The interceptor is constructed with the Application, so one instance lives for the whole
        // component.
        return new RestExceptionInterceptor(application);
    }

    @Provides
    @ApplicationScope
    ApiHeadersInterceptor provideApiHeadersInterceptor(ProjectPreferences projectPreferences) {
        // Reads come from ProjectPreferences, so the interceptor depends on those preferences
        // being bound in the same graph.
        return new ApiHeadersInterceptor(projectPreferences);
    }
}
