/*
 * Supplies the Application from ApplicationModule to the graph, where it feeds the cache-file
 * binding. get() calls the module every time and turns a null result into a NullPointerException;
 * caching happens only in the DoubleCheck wrapper the component puts around this factory.
 */
package net.altenex.oa.kernel.dagger.module;

import android.app.Application;

import dagger.internal.Factory;

public final class ApplicationModule_ProviderApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProviderApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application provided = module.providerApplication();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationModule_ProviderApplicationFactory(module);
  }

  /** Proxies {@link ApplicationModule#providerApplication()}. */
  public static Application proxyProviderApplication(ApplicationModule instance) {
    // Calls the module directly, with no null check.
    return instance.providerApplication();
  }
}
