/*
 * Presents ActivityPresenterModule's select-door-address presenter provider as a dagger Factory. A
 * component gets the presenter through get(), which calls the module each time and throws if the
 * module yields null.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressContract;

public final class ActivityPresenterModule_ProviderSelectDoorAddressPresenterFactory implements Factory<SelectDoorAddressContract.ISelectDoorAddressPresenter> {
  /**
   * The module supplying presenters, set once in the constructor.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderSelectDoorAddressPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public SelectDoorAddressContract.ISelectDoorAddressPresenter get() {  
    // Every request reaches the module method, and this factory stores nothing. A null return
    // fails here with the quoted message rather than surfacing later.
    return Preconditions.checkNotNull(module.providerSelectDoorAddressPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDoorAddressContract.ISelectDoorAddressPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderSelectDoorAddressPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerSelectDoorAddressPresenter()}. */
  public static SelectDoorAddressContract.ISelectDoorAddressPresenter proxyProviderSelectDoorAddressPresenter(ActivityPresenterModule instance) {  
    // Invokes the module's provider on the passed instance with no null check.
    return instance.providerSelectDoorAddressPresenter();
  }
}
