/*
 * Builds the OkHttpClient through RemoteModule.providerOkHttpClient from four providers held since
 * construction: a general Interceptor, the Cache, a TokenInterceptor and a CookieInterceptor. The
 * component passes memoized providers, so each input is built at most once and shared with any
 * other binding that uses it. The returned client is in turn memoized and fed to the Retrofit
 * factory.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import net.altenex.oa.kernel.intercept.CookieInterceptor;
import net.altenex.oa.kernel.intercept.TokenInterceptor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

public final class RemoteModule_ProviderOkHttpClientFactory implements Factory<OkHttpClient> {
  private final RemoteModule module;

  private final Provider<Interceptor> interceptProvider;

  private final Provider<Cache> cacheProvider;

  private final Provider<TokenInterceptor> tokenInterceptorProvider;

  private final Provider<CookieInterceptor> cookieInterceptorProvider;

  /**
   * Providers are stored without checks; a null one fails only when get() dereferences it.
   */
  public RemoteModule_ProviderOkHttpClientFactory(
      RemoteModule module,
      Provider<Interceptor> interceptProvider,
      Provider<Cache> cacheProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider) {
    this.module = module;
    this.interceptProvider = interceptProvider;
    this.cacheProvider = cacheProvider;
    this.tokenInterceptorProvider = tokenInterceptorProvider;
    this.cookieInterceptorProvider = cookieInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Inputs resolve left to right: first the interceptor, then the Cache, whose first resolution
    // builds the cache file and reaches the Application, then the token and cookie interceptors.
    // If one throws, the rest are not resolved and the module is not called.
    OkHttpClient provided = module.providerOkHttpClient(interceptProvider.get(), cacheProvider.get(), tokenInterceptorProvider.get(), cookieInterceptorProvider.get());
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OkHttpClient> create(
      RemoteModule module,
      Provider<Interceptor> interceptProvider,
      Provider<Cache> cacheProvider,
      Provider<TokenInterceptor> tokenInterceptorProvider,
      Provider<CookieInterceptor> cookieInterceptorProvider) {
    return new RemoteModule_ProviderOkHttpClientFactory(
        module, interceptProvider, cacheProvider, tokenInterceptorProvider, cookieInterceptorProvider);
  }

  /** Proxies {@link RemoteModule#providerOkHttpClient(Interceptor, Cache, TokenInterceptor, CookieInterceptor)}. */
  public static OkHttpClient proxyProviderOkHttpClient(
      RemoteModule instance,
      Interceptor intercept,
      Cache cache,
      TokenInterceptor tokenInterceptor,
      CookieInterceptor cookieInterceptor) {
    // Uses ready values and skips the null check.
    return instance.providerOkHttpClient(intercept, cache, tokenInterceptor, cookieInterceptor);
  }
}
