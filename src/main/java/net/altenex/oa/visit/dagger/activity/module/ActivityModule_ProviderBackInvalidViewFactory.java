/*
 * Adapts ActivityModule.providerBackInvalidView to Dagger's Factory. get asks the module on each
 * call and refuses null, whereas the static proxy forwards to the module with no null check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.backinvalid.BackInvalidContract;

public final class ActivityModule_ProviderBackInvalidViewFactory implements Factory<BackInvalidContract.IBackInvalidView> {
  /**
   * Fixed at construction; every get call goes to this module.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderBackInvalidViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public BackInvalidContract.IBackInvalidView get() {
    // A null result throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.providerBackInvalidView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BackInvalidContract.IBackInvalidView> create(ActivityModule module) {
    return new ActivityModule_ProviderBackInvalidViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerBackInvalidView()}. */
  public static BackInvalidContract.IBackInvalidView proxyProviderBackInvalidView(ActivityModule instance) {
    return instance.providerBackInvalidView();
  }
}
