/*
 * Exposes ActivityModule.providerDoorMainView as a Dagger Factory. get invokes the module each
 * time and fails on null, while the static proxy returns whatever the module gives, null included.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.DoorMainContract;

public final class ActivityModule_ProviderDoorMainViewFactory implements Factory<DoorMainContract.IDoorMainView> {
  /**
   * The module instance supplied once at construction.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderDoorMainViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DoorMainContract.IDoorMainView get() {
    // Throws NullPointerException with this message if the provider returns null.
    return Preconditions.checkNotNull(
        module.providerDoorMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorMainContract.IDoorMainView> create(ActivityModule module) {
    return new ActivityModule_ProviderDoorMainViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerDoorMainView()}. */
  public static DoorMainContract.IDoorMainView proxyProviderDoorMainView(ActivityModule instance) {
    return instance.providerDoorMainView();
  }
}
