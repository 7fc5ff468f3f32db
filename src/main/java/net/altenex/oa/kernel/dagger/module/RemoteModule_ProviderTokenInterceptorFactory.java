/*
 * Adapts RemoteModule.providerTokenInterceptor so the component can give a TokenInterceptor to the
 * OkHttpClient factory. get() takes no inputs, calls the module on each use and throws
 * NullPointerException for a null result; reuse of one instance comes from the component's
 * DoubleCheck wrapper.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import net.altenex.oa.kernel.intercept.TokenInterceptor;

public final class RemoteModule_ProviderTokenInterceptorFactory implements Factory<TokenInterceptor> {
  private final RemoteModule module;

  public RemoteModule_ProviderTokenInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public TokenInterceptor get() {
    TokenInterceptor provided = module.providerTokenInterceptor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<TokenInterceptor> create(RemoteModule module) {
    return new RemoteModule_ProviderTokenInterceptorFactory(module);
  }

  /** Proxies {@link RemoteModule#providerTokenInterceptor()}. */
  public static TokenInterceptor proxyProviderTokenInterceptor(RemoteModule instance) {
    // Calls the module directly, without the null check.
    return instance.providerTokenInterceptor();
  }
}
