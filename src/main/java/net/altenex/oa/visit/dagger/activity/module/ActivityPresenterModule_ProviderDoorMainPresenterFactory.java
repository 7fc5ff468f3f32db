/*
 * Supplies the door-main presenter. get() asks ActivityPresenterModule.providerDoorMainPresenter()
 * for a freshly built, field-injected presenter and rejects null; create() wraps the constructor,
 * and the proxy method calls the provider directly.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.DoorMainContract;

public final class ActivityPresenterModule_ProviderDoorMainPresenterFactory implements Factory<DoorMainContract.IDoorMainPresenter> {
  /**
   * The module must stay usable while this factory is used, since the presenter it makes takes its
   * component from the module's activity.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderDoorMainPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public DoorMainContract.IDoorMainPresenter get() {  
    return Preconditions.checkNotNull(
        module.providerDoorMainPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorMainContract.IDoorMainPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderDoorMainPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerDoorMainPresenter()}. */
  public static DoorMainContract.IDoorMainPresenter proxyProviderDoorMainPresenter(ActivityPresenterModule instance) {
    return instance.providerDoorMainPresenter();
  }
}
