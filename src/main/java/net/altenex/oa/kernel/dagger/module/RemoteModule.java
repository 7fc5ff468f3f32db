/*
 * Builds the network stack for Dagger: a host-rewriting logging interceptor, a disk cache under
 * the app cache dir, the token and cookie interceptors, one OkHttpClient holding them, and a
 * Retrofit on that client. Every provider is a singleton, so all Retrofit services share one
 * client, cache and connection pool. Each call passes first through the host and logging
 * interceptor, then the token interceptor, then the cookie interceptor, in the order they are
 * added.
 */
package net.altenex.oa.kernel.dagger.module;

import android.app.Application;

import com.leeiidesu.converter.fastjson.FastJsonConverterFactory;

import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;

import net.altenex.lib.core.android.Logger;
import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.kernel.intercept.CookieInterceptor;
import net.altenex.oa.kernel.intercept.TokenInterceptor;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The network stack: one OkHttpClient (logging, token and login-expiry interceptors, a disk cache)
 * and one Retrofit with the fastjson converter and RxJava2 calls.
 */
@dagger.Module
public class RemoteModule {

    private static final String TAG = "http";
    /**
     * Preferences key of the server host saved by the launcher's host field.
     */
    private static final String HOST_URL = "hostUrl";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most the disk cache keeps.
     */
    private static final long CACHE_SIZE = 10 * 1024 * 1024;
    /**
     * Applied alike to connect, read and write.
     */
    private static final int TIMEOUT_SECONDS = 30;

    /**
     * Points each call at the host saved by the launcher's host field, when one is set, so every
     * Retrofit on this client reaches that server; then logs method, URL, status code and time.
     */
    @Provides
    @Singleton
    Interceptor provideIntercept() {
        return chain -> {
            Request request = chain.request();
            // Read on every call, not once, so a host saved after the client was built takes
            // effect on the next request.
            String hostUrl = PreferencesHelper.getString(HOST_URL, null);
            // HttpUrl.parse returns null for text it cannot parse, such as text without an http or
            // https scheme; the request then keeps the base URL unchanged.
            HttpUrl host = hostUrl == null ? null : HttpUrl.parse(hostUrl);
            if (host != null) {
                // Only scheme, host and port change; path and query stay. Example: with a saved
                // https host h and no port, a call to /api/x?a=1 on the base URL goes to h on port
                // 443, the default that HttpUrl.port() fills in, with the same /api/x?a=1.
                request = request.newBuilder().url(request.url().newBuilder()
                        .scheme(host.scheme()).host(host.host()).port(host.port()).build()).build();
            }
            // Timed around proceed, so the figure covers the later interceptors and the cache or
            // network.
            long start = System.nanoTime();
            Response response = chain.proceed(request);
            long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
            // The URL logged is the rewritten one; if proceed throws, nothing is logged and the
            // exception propagates.
            Logger.i(TAG, request.method() + " " + request.url() + " -> " + response.code() + " (" + tookMs + "ms)");
            return response;
        };
    }

    @Provides
    @Singleton
    File provideCacheFile(Application application) {
        // The cache directory is resolved from the Application that ApplicationModule provides.
        return new File(application.getCacheDir(), "http_cache");
    }

    @Provides
    @Singleton
    Cache provideCache(File cacheFile) {
        return new Cache(cacheFile, CACHE_SIZE);
    }

    @Provides
    @Singleton
    TokenInterceptor providerTokenInterceptor() {
        return new TokenInterceptor();
    }

    @Provides
    @Singleton
    CookieInterceptor provideCookieInterceptor() {
        return new CookieInterceptor();
    }

    @Provides
    @Singleton
    OkHttpClient providerOkHttpClient(Interceptor intercept, Cache cache, TokenInterceptor tokenInterceptor,
                                      CookieInterceptor cookieInterceptor) {
        // All three are added with addInterceptor, so they run in this order and before the cache
        // is consulted; the host is rewritten before the token and cookie interceptors see the
        // request.
        return new OkHttpClient.Builder()
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(intercept)
                .addInterceptor(tokenInterceptor)
                .addInterceptor(cookieInterceptor)
                .build();
    }

    @Provides
    @Singleton
    FastJsonConverterFactory providerConverterFactory() {
        return FastJsonConverterFactory.create();
    }

    @Provides
    @Singleton
    RxJava2CallAdapterFactory providerAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    @Provides
    @Singleton
    Retrofit provideRetrofit(OkHttpClient client, String httpUrl, FastJsonConverterFactory converterFactory,
                             RxJava2CallAdapterFactory adapterFactory) {
        // httpUrl is the String from ApplicationModule; Retrofit.Builder.baseUrl throws if it is
        // not a valid URL, and service paths resolve against it before the interceptor swaps the
        // host.
        return new Retrofit.Builder()
                .baseUrl(httpUrl)
                .client(client)
                .addConverterFactory(converterFactory)
                .addCallAdapterFactory(adapterFactory)
                .build();
    }

    /**
     * Getters for the Retrofit and OkHttpClient singletons, for a component to expose them.
     */
    public interface Exposes {
        Retrofit getRetrofit();

        OkHttpClient getOkHttpClient();
    }
}
