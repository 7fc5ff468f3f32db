/*
 * Wraps providerDoorToDoorPresenter() of ActivityPresenterModule as a Factory. get() builds a new
 * presenter through the module, which injects it via the activity component, and checks that the
 * result is not null before returning it.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;

public final class ActivityPresenterModule_ProviderDoorToDoorPresenterFactory implements Factory<DoorToDoorContract.IDoorToDoorPresenter> {
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderDoorToDoorPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public DoorToDoorContract.IDoorToDoorPresenter get() {  
    return Preconditions.checkNotNull(
        module.providerDoorToDoorPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorToDoorContract.IDoorToDoorPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderDoorToDoorPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerDoorToDoorPresenter()}. */
  public static DoorToDoorContract.IDoorToDoorPresenter proxyProviderDoorToDoorPresenter(ActivityPresenterModule instance) {
    // Static path that reaches the same provider method without the factory object or its null
    // check; each call still makes a new presenter.
    return instance.providerDoorToDoorPresenter();
  }
}
