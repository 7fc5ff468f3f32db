/*
 * Adapts RemoteModule.providerConverterFactory so the component can pass a
 * FastJsonConverterFactory into Retrofit. get() has no inputs, calls the module on each use and
 * turns null into NullPointerException; the DoubleCheck wrapper in the component keeps the first
 * instance.
 */
package net.altenex.oa.kernel.dagger.module;

import com.leeiidesu.converter.fastjson.FastJsonConverterFactory;

import dagger.internal.Factory;

public final class RemoteModule_ProviderConverterFactoryFactory implements Factory<FastJsonConverterFactory> {
  private final RemoteModule module;

  public RemoteModule_ProviderConverterFactoryFactory(RemoteModule module) {
    this.module = module;
  }

  @Override
  public FastJsonConverterFactory get() {
    FastJsonConverterFactory provided = module.providerConverterFactory();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<FastJsonConverterFactory> create(RemoteModule module) {
    return new RemoteModule_ProviderConverterFactoryFactory(module);
  }

  /** Proxies {@link RemoteModule#providerConverterFactory()}. */
  public static FastJsonConverterFactory proxyProviderConverterFactory(RemoteModule instance) {
    // Goes straight to the module, without the null check that get() applies.
    return instance.providerConverterFactory();
  }
}
