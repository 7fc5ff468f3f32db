/*
 * Serves ActivityModule.providerLoginActivityView to Dagger through the Factory interface. get
 * calls the module each time and rejects null, while the static proxy calls it directly with no
 * check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.login.LoginContract;

public final class ActivityModule_ProviderLoginActivityViewFactory implements Factory<LoginContract.ILoginActivityView> {
  /**
   * Supplied once by the constructor and reused for every get.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderLoginActivityViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.ILoginActivityView get() {
    // The provider's null result becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providerLoginActivityView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ILoginActivityView> create(ActivityModule module) {
    return new ActivityModule_ProviderLoginActivityViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerLoginActivityView()}. */
  public static LoginContract.ILoginActivityView proxyProviderLoginActivityView(ActivityModule instance) {
    return instance.providerLoginActivityView();
  }
}
