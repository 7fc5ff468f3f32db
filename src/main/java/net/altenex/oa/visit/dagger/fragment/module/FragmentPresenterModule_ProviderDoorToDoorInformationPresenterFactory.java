/*
 * Lets Dagger obtain IDoorToDoorInformationPresenter through a Factory bound to one
 * FragmentPresenterModule. Each get() delegates to providerDoorToDoorInformationPresenter, so
 * every call creates and injects a new presenter unless a caller caches it. create and the static
 * proxy offer factory-based access and direct access respectively.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationContract;

public final class FragmentPresenterModule_ProviderDoorToDoorInformationPresenterFactory implements Factory<DoorToDoorInformationContract.IDoorToDoorInformationPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderDoorToDoorInformationPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public DoorToDoorInformationContract.IDoorToDoorInformationPresenter get() {
    // A null result from the module is turned into an immediate NullPointerException with this
    // message instead of being handed on.
    return Preconditions.checkNotNull(module.providerDoorToDoorInformationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorToDoorInformationContract.IDoorToDoorInformationPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderDoorToDoorInformationPresenterFactory(module);
  }

  /**
   * Direct path to the provider with no null check. The instance passed in must be non-null.
   */
  public static DoorToDoorInformationContract.IDoorToDoorInformationPresenter proxyProviderDoorToDoorInformationPresenter(
      FragmentPresenterModule instance) {
    return instance.providerDoorToDoorInformationPresenter();
  }
}
