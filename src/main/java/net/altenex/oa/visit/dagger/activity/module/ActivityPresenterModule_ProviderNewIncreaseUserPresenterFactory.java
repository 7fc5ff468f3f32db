/*
 * Provides the new-increase-user presenter. get() runs
 * ActivityPresenterModule.providerNewIncreaseUserPresenter(), which makes and injects a presenter,
 * and returns it once checkNotNull confirms it is present. The constructor and create() both just
 * bind the factory to one module instance.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserContract;

public final class ActivityPresenterModule_ProviderNewIncreaseUserPresenterFactory implements Factory<NewIncreaseUserContract.INewIncreaseUserPresenter> {
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderNewIncreaseUserPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public NewIncreaseUserContract.INewIncreaseUserPresenter get() {  
    // checkNotNull hands back the same reference, so the caller gets exactly the object the module
    // built.
    return Preconditions.checkNotNull(
        module.providerNewIncreaseUserPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewIncreaseUserContract.INewIncreaseUserPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderNewIncreaseUserPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerNewIncreaseUserPresenter()}. */
  public static NewIncreaseUserContract.INewIncreaseUserPresenter proxyProviderNewIncreaseUserPresenter(ActivityPresenterModule instance) {
    return instance.providerNewIncreaseUserPresenter();
  }
}
