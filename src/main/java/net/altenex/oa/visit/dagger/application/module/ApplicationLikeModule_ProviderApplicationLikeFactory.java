/*
 * Wraps the held ApplicationLikeModule so the dependency graph can obtain a VisitApplicationLike
 * through get, with a static path that calls the module directly.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.VisitApplicationLike;

public final class ApplicationLikeModule_ProviderApplicationLikeFactory implements Factory<VisitApplicationLike> {
  private final ApplicationLikeModule module;

  public ApplicationLikeModule_ProviderApplicationLikeFactory(ApplicationLikeModule module) {
    this.module = module;
  }

  @Override
  public VisitApplicationLike get() {  
    // Calls providerApplicationLike on every invocation; a null return throws NullPointerException
    // carrying the message below instead of reaching the caller.
    return Preconditions.checkNotNull(module.providerApplicationLike(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitApplicationLike> create(ApplicationLikeModule module) {  
    return new ApplicationLikeModule_ProviderApplicationLikeFactory(module);
  }

  /** Proxies {@link ApplicationLikeModule#providerApplicationLike()}. */
  public static VisitApplicationLike proxyProviderApplicationLike(ApplicationLikeModule instance) {
    // Unlike get, this path hands a null straight back to the caller.
    return instance.providerApplicationLike();
  }
}
