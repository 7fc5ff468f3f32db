/*
 * Builds Retrofit through RemoteModule.provideRetrofit from four providers held since
 * construction: the OkHttpClient, the base URL, the FastJson converter factory and the RxJava2
 * call adapter factory. Nothing is resolved until get(), so creating this object does no work. The
 * component wraps it in DoubleCheck, so the module method runs once per component.
 */
package net.altenex.oa.kernel.dagger.module;

import com.leeiidesu.converter.fastjson.FastJsonConverterFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RemoteModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final RemoteModule module;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<String> httpUrlProvider;

  private final Provider<FastJsonConverterFactory> converterFactoryProvider;

  private final Provider<RxJava2CallAdapterFactory> adapterFactoryProvider;

  /**
   * Providers are stored without checks; a null one fails only when get() dereferences it.
   */
  public RemoteModule_ProvideRetrofitFactory(
      RemoteModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> httpUrlProvider,
      Provider<FastJsonConverterFactory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
    this.httpUrlProvider = httpUrlProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.adapterFactoryProvider = adapterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the client is resolved first; on a first call,
    // that builds the client and, through it, the Cache and cache file before the URL is read. An
    // exception from any provider propagates out of get(), and provideRetrofit is then not called.
    Retrofit provided = module.provideRetrofit(clientProvider.get(), httpUrlProvider.get(), converterFactoryProvider.get(), adapterFactoryProvider.get());
    // A null result from the module is refused here, so callers never receive a null Retrofit.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Retrofit> create(
      RemoteModule module,
      Provider<OkHttpClient> clientProvider,
      Provider<String> httpUrlProvider,
      Provider<FastJsonConverterFactory> converterFactoryProvider,
      Provider<RxJava2CallAdapterFactory> adapterFactoryProvider) {
    return new RemoteModule_ProvideRetrofitFactory(
        module, clientProvider, httpUrlProvider, converterFactoryProvider, adapterFactoryProvider);
  }

  /** Proxies {@link RemoteModule#provideRetrofit(OkHttpClient, String, FastJsonConverterFactory, RxJava2CallAdapterFactory)}. */
  public static Retrofit proxyProvideRetrofit(
      RemoteModule instance,
      OkHttpClient client,
      String httpUrl,
      FastJsonConverterFactory converterFactory,
      RxJava2CallAdapterFactory adapterFactory) {
    // Calls provideRetrofit with plain values, bypassing the providers and the null check.
    return instance.provideRetrofit(client, httpUrl, converterFactory, adapterFactory);
  }
}
