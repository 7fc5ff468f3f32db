/*
 * Supplies the base URL string from ApplicationModule, which the component passes to the Retrofit
 * factory. get() asks the module on every call and rejects null with NullPointerException, so a
 * missing URL shows up when Retrofit is first built.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

public final class ApplicationModule_ProviderBaseUrlFactory implements Factory<String> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderBaseUrlFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    String provided = module.providerBaseUrl();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<String> create(ApplicationModule module) {
    return new ApplicationModule_ProviderBaseUrlFactory(module);
  }

  /** Proxies {@link ApplicationModule#providerBaseUrl()}. */
  public static String proxyProviderBaseUrl(ApplicationModule instance) {
    return instance.providerBaseUrl();
  }
}
