/*
 * Adapts RemoteModule.provideCookieInterceptor to a provider, which the component feeds into the
 * OkHttpClient factory. get() takes no inputs, calls the module each time and throws
 * NullPointerException on null; reuse of a single instance comes from the component's DoubleCheck
 * wrapper.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import net.altenex.oa.kernel.intercept.CookieInterceptor;

public final class RemoteModule_ProvideCookieInterceptorFactory implements Factory<CookieInterceptor> {
  private final RemoteModule module;

  public RemoteModule_ProvideCookieInterceptorFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public CookieInterceptor get() {
    CookieInterceptor provided = module.provideCookieInterceptor();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CookieInterceptor> create(RemoteModule module) {
    return new RemoteModule_ProvideCookieInterceptorFactory(module);
  }

  /** Proxies {@link RemoteModule#provideCookieInterceptor()}. */
  public static CookieInterceptor proxyProvideCookieInterceptor(RemoteModule instance) {
    // Skips the null check that get() applies.
    return instance.provideCookieInterceptor();
  }
}
