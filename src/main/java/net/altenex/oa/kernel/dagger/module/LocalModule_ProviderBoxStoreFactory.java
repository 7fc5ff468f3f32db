/*
 * Reads the BoxStore held by LocalModule for the component's DoubleCheck provider. get() returns
 * that same stored instance each time, or throws NullPointerException if the module was built with
 * null. The static proxy returns the instance without that check.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import io.objectbox.BoxStore;

public final class LocalModule_ProviderBoxStoreFactory implements Factory<BoxStore> {
  private final LocalModule module;

  public LocalModule_ProviderBoxStoreFactory(LocalModule module) {
    this.module = module;
  }

  @Override
  public BoxStore get() {
    BoxStore provided = module.providerBoxStore();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<BoxStore> create(LocalModule module) {
    return new LocalModule_ProviderBoxStoreFactory(module);
  }

  /** Proxies {@link LocalModule#providerBoxStore()}. */
  public static BoxStore proxyProviderBoxStore(LocalModule instance) {
    return instance.providerBoxStore();
  }
}
