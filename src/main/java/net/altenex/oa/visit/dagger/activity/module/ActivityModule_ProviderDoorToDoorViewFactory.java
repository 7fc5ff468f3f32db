/*
 * Turns ActivityModule.providerDoorToDoorView into a Dagger Factory. get calls the module on each
 * request and refuses a null result, while the static proxy skips that check and returns the
 * module's value directly.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;

public final class ActivityModule_ProviderDoorToDoorViewFactory implements Factory<DoorToDoorContract.IDoorToDoorView> {
  /**
   * Set by the constructor and used by every get call.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderDoorToDoorViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public DoorToDoorContract.IDoorToDoorView get() {
    // A null result throws NullPointerException with this message before any injection happens.
    return Preconditions.checkNotNull(
        module.providerDoorToDoorView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorToDoorContract.IDoorToDoorView> create(ActivityModule module) {
    return new ActivityModule_ProviderDoorToDoorViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerDoorToDoorView()}. */
  public static DoorToDoorContract.IDoorToDoorView proxyProviderDoorToDoorView(ActivityModule instance) {
    return instance.providerDoorToDoorView();
  }
}
