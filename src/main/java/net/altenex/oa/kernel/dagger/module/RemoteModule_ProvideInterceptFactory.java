/*
 * Dagger factory for the host-rewriting logging interceptor; apart from the module it needs no
 * inputs, and the OkHttpClient factory takes its result.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import okhttp3.Interceptor;

/**
 * Adapts RemoteModule.provideIntercept() to a Provider. The OkHttpClient factory uses it as one of
 * its inputs.
 */
public final class RemoteModule_ProvideInterceptFactory implements Factory<Interceptor> {
  private final RemoteModule module;

  public RemoteModule_ProvideInterceptFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public Interceptor get() {
    // Runs provideIntercept again on every call; nothing is cached here.
    Interceptor provided = module.provideIntercept();
    // A null from the module becomes a NullPointerException, since the provider is not @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Interceptor> create(RemoteModule module) {
    return new RemoteModule_ProvideInterceptFactory(module);
  }

  /** Proxies {@link RemoteModule#provideIntercept()}. */
  public static Interceptor proxyProvideIntercept(RemoteModule instance) {
    // Calls the module directly, without the null check.
    return instance.provideIntercept();
  }
}
