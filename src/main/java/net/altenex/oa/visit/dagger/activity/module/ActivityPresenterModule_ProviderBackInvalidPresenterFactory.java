/*
 * Turns ActivityPresenterModule.providerBackInvalidPresenter() into a Factory the component can
 * call. The module reference is fixed at construction, and each get() runs the provider method, so
 * a new presenter is created and injected every time unless the component caches it.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.backinvalid.BackInvalidContract;

public final class ActivityPresenterModule_ProviderBackInvalidPresenterFactory implements Factory<BackInvalidContract.IBackInvalidPresenter> {
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderBackInvalidPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public BackInvalidContract.IBackInvalidPresenter get() {  
    // A null presenter would surface here as a NullPointerException with the message below, before
    // any caller receives it.
    return Preconditions.checkNotNull(
        module.providerBackInvalidPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackInvalidContract.IBackInvalidPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderBackInvalidPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerBackInvalidPresenter()}. */
  public static BackInvalidContract.IBackInvalidPresenter proxyProviderBackInvalidPresenter(ActivityPresenterModule instance) {
    return instance.providerBackInvalidPresenter();
  }
}
