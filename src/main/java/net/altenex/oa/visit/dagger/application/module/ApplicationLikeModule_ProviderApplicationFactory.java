/*
 * Supplies an Application to the dependency graph by delegating to the held
 * ApplicationLikeModule's providerApplication method, and rejects a null result on the get path.
 */
package net.altenex.oa.visit.dagger.application.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationLikeModule_ProviderApplicationFactory implements Factory<Application> {
  private final ApplicationLikeModule module;

  public ApplicationLikeModule_ProviderApplicationFactory(ApplicationLikeModule module) {
    this.module = module;
  }

  @Override
  public Application get() {  
    // A null from the module throws NullPointerException with this message; nothing is cached, so
    // each call asks the module again.
    return Preconditions.checkNotNull(module.providerApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationLikeModule module) {  
    return new ApplicationLikeModule_ProviderApplicationFactory(module);
  }

  /** Proxies {@link ApplicationLikeModule#providerApplication()}. */
  public static Application proxyProviderApplication(ApplicationLikeModule instance) {
    // This static path skips the null check that get applies.
    return instance.providerApplication();
  }
}
