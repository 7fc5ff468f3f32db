/*
 * Builds and holds the app-wide object graph: HTTP interceptors, response cache, OkHttpClient,
 * Retrofit and the ObjectBox store. Builder collects the three module instances, build() checks
 * them, and the constructor runs initialize, which creates one memoizing provider per binding and
 * passes earlier providers into later factories. Nothing is created until a getter is called.
 * getRetrofit, for example, pulls the OkHttpClient, which pulls the Cache, which pulls the cache
 * file and the Application. Every provider is wrapped in DoubleCheck, so each binding is built
 * once and the same instance is returned afterwards.
 */
package net.altenex.oa.kernel.dagger.component;

import android.app.Application;

import com.leeiidesu.converter.fastjson.FastJsonConverterFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import io.objectbox.BoxStore;

import java.io.File;

import javax.inject.Provider;

import net.altenex.oa.kernel.dagger.module.ApplicationModule;
import net.altenex.oa.kernel.dagger.module.ApplicationModule_ProviderApplicationFactory;
import net.altenex.oa.kernel.dagger.module.ApplicationModule_ProviderBaseUrlFactory;
import net.altenex.oa.kernel.dagger.module.GlobalUseCaseModule;
import net.altenex.oa.kernel.dagger.module.LocalModule;
import net.altenex.oa.kernel.dagger.module.LocalModule_ProviderBoxStoreFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProvideCacheFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProvideCacheFileFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProvideCookieInterceptorFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProvideInterceptFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProvideRetrofitFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProviderAdapterFactoryFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProviderConverterFactoryFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProviderOkHttpClientFactory;
import net.altenex.oa.kernel.dagger.module.RemoteModule_ProviderTokenInterceptorFactory;
import net.altenex.oa.kernel.intercept.CookieInterceptor;
import net.altenex.oa.kernel.intercept.TokenInterceptor;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class DaggerGlobalComponent implements GlobalComponent {
  /**
   * There is one DoubleCheck-wrapped provider per binding; each is set once in initialize and
   * never reassigned.
   */
  private Provider<File> provideCacheFileProvider;

  private Provider<Cache> provideCacheProvider;

  private Provider<CookieInterceptor> provideCookieInterceptorProvider;

  private Provider<Interceptor> provideInterceptProvider;

  private Provider<Retrofit> provideRetrofitProvider;

  private Provider<RxJava2CallAdapterFactory> providerAdapterFactoryProvider;

  private Provider<Application> providerApplicationProvider;

  private Provider<String> providerBaseUrlProvider;

  private Provider<BoxStore> providerBoxStoreProvider;

  private Provider<FastJsonConverterFactory> providerConverterFactoryProvider;

  private Provider<OkHttpClient> providerOkHttpClientProvider;

  private Provider<TokenInterceptor> providerTokenInterceptorProvider;

  /**
   * Only reached from Builder.build, after the required modules are checked, so initialize can
   * read the builder's module fields without null checks.
   */
  private DaggerGlobalComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order matters: each factory keeps the provider references it is given at creation,
   * so a provider must be assigned before it is passed on. If, say, the OkHttpClient line were
   * moved above the cache line, the factory would get a null field and its get() would fail with
   * NullPointerException on first use.
   */
  private void initialize(final Builder builder) {
    this.provideInterceptProvider =
        DoubleCheck.provider(RemoteModule_ProvideInterceptFactory.create(builder.remoteModule));
    this.providerApplicationProvider = DoubleCheck.provider(ApplicationModule_ProviderApplicationFactory.create(builder.applicationModule));
    // The cache file depends on the Application, and the Cache depends on that file, so these
    // three lines must stay in this order.
    this.provideCacheFileProvider =
        DoubleCheck
            .provider(RemoteModule_ProvideCacheFileFactory.create(builder.remoteModule, providerApplicationProvider));
    this.provideCacheProvider = DoubleCheck
        .provider(RemoteModule_ProvideCacheFactory.create(builder.remoteModule, provideCacheFileProvider));
    this.providerTokenInterceptorProvider =
        DoubleCheck.provider(RemoteModule_ProviderTokenInterceptorFactory.create(builder.remoteModule));
    this.provideCookieInterceptorProvider =
        DoubleCheck.provider(RemoteModule_ProvideCookieInterceptorFactory.create(builder.remoteModule));
    // The client factory receives four providers but calls none of them until the client is first
    // requested. DoubleCheck then keeps that client for every later caller, including the Retrofit
    // factory.
    this.providerOkHttpClientProvider =
        DoubleCheck.provider(RemoteModule_ProviderOkHttpClientFactory.create(builder.remoteModule,
            provideInterceptProvider,
            provideCacheProvider, providerTokenInterceptorProvider,
            provideCookieInterceptorProvider));
    this.providerBaseUrlProvider = DoubleCheck.provider(ApplicationModule_ProviderBaseUrlFactory.create(builder.applicationModule));
    this.providerConverterFactoryProvider =
        DoubleCheck.provider(RemoteModule_ProviderConverterFactoryFactory.create(builder.remoteModule));
    this.providerAdapterFactoryProvider =
        DoubleCheck.provider(RemoteModule_ProviderAdapterFactoryFactory.create(builder.remoteModule));
    // Retrofit combines the shared client, the base URL string and the FastJson and RxJava2
    // factories; all four providers must already be assigned above.
    this.provideRetrofitProvider =
        DoubleCheck.provider(RemoteModule_ProvideRetrofitFactory.create(builder.remoteModule,
            providerOkHttpClientProvider,
            providerBaseUrlProvider, providerConverterFactoryProvider,
            providerAdapterFactoryProvider));
    // The BoxStore binding only hands back the instance the caller passed into LocalModule, so it
    // depends on nothing else here.
    this.providerBoxStoreProvider = DoubleCheck.provider(LocalModule_ProviderBoxStoreFactory.create(builder.localModule));
  }

  @Override
  public Retrofit getRetrofit() {
    // Returns the same single instance on every call because the provider is DoubleCheck-wrapped;
    // the first call does the whole construction on the calling thread.
    return provideRetrofitProvider.get();
  }

  @Override
  public OkHttpClient getOkHttpClient() {
    // Returns the same client that Retrofit was built with, since both come from one memoized
    // provider.
    return providerOkHttpClientProvider.get();
  }

  @Override
  public BoxStore getBoxStore() {
    // Throws NullPointerException on the first call if the LocalModule was given a null BoxStore.
    return providerBoxStoreProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private LocalModule localModule;

    private RemoteModule remoteModule;

    private Builder() {
    }

    /**
     * RemoteModule gets a default instance if none was set. ApplicationModule and LocalModule have
     * no default, and missing either one throws IllegalStateException naming that class. Each call
     * to build() makes a new component with its own singletons.
     */
    public GlobalComponent build() {
      if (remoteModule == null) {
        this.remoteModule = new RemoteModule();
      }
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (localModule == null) {
        throw new IllegalStateException(LocalModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerGlobalComponent(this);
    }

    public Builder remoteModule(RemoteModule remoteModule) {
      // checkNotNull throws NullPointerException immediately on null, so a null module fails here
      // rather than at build().
      this.remoteModule = Preconditions.checkNotNull(remoteModule);
      return this;
    }

    public Builder localModule(LocalModule localModule) {
      this.localModule = Preconditions.checkNotNull(localModule);
      return this;
    }

    @Deprecated
    public Builder globalUseCaseModule(GlobalUseCaseModule globalUseCaseModule) {
      // The argument is only checked for null and then dropped; no binding in initialize reads a
      // GlobalUseCaseModule.
      Preconditions.checkNotNull(globalUseCaseModule);
      return this;
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
