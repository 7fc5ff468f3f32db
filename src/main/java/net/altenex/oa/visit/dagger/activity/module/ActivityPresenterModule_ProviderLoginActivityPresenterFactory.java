/*
 * Supplies the login presenter under its ILoginActivityPresenter contract by calling
 * ActivityPresenterModule.providerLoginActivityPresenter() on each get(). A null return becomes a
 * NullPointerException, while the static proxy returns the module's result without that check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.login.LoginContract;

public final class ActivityPresenterModule_ProviderLoginActivityPresenterFactory implements Factory<LoginContract.ILoginActivityPresenter> {
  /**
   * Only the module is stored and no presenter is kept here, so reuse across get() calls comes
   * only from scoping in the component.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderLoginActivityPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public LoginContract.ILoginActivityPresenter get() {  
    return Preconditions.checkNotNull(
        module.providerLoginActivityPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.ILoginActivityPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderLoginActivityPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerLoginActivityPresenter()}. */
  public static LoginContract.ILoginActivityPresenter proxyProviderLoginActivityPresenter(ActivityPresenterModule instance) {
    return instance.providerLoginActivityPresenter();
  }
}
