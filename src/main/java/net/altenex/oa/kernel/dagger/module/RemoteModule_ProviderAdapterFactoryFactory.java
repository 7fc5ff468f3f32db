/*
 * Adapts RemoteModule.providerAdapterFactory so the component can hand an
 * RxJava2CallAdapterFactory to the Retrofit factory. get() calls the module on each use with no
 * inputs and converts a null result into NullPointerException; the component's DoubleCheck wrapper
 * keeps one instance.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public final class RemoteModule_ProviderAdapterFactoryFactory implements Factory<RxJava2CallAdapterFactory> {
  private final RemoteModule module;

  public RemoteModule_ProviderAdapterFactoryFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public RxJava2CallAdapterFactory get() {
    RxJava2CallAdapterFactory provided = module.providerAdapterFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RxJava2CallAdapterFactory> create(RemoteModule module) {
    return new RemoteModule_ProviderAdapterFactoryFactory(module);
  }

  /** Proxies {@link RemoteModule#providerAdapterFactory()}. */
  public static RxJava2CallAdapterFactory proxyProviderAdapterFactory(RemoteModule instance) {
    // Returns the module's value without the null check.
    return instance.providerAdapterFactory();
  }
}
