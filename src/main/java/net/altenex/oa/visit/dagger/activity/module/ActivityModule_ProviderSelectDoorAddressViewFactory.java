/*
 * Produces the select-door-address view from an ActivityModule. The constructor stores the module,
 * create() is the static way to build the factory, and get() calls providerSelectDoorAddressView()
 * and null-checks the result.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressContract;

public final class ActivityModule_ProviderSelectDoorAddressViewFactory implements Factory<SelectDoorAddressContract.ISelectDoorAddressView> {
  private final ActivityModule module;

  public ActivityModule_ProviderSelectDoorAddressViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public SelectDoorAddressContract.ISelectDoorAddressView get() {  
    // checkNotNull returns its argument when it is non-null, so the view is passed back untouched;
    // null ends in a NullPointerException that carries the message below.
    return Preconditions.checkNotNull(
        module.providerSelectDoorAddressView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectDoorAddressContract.ISelectDoorAddressView> create(ActivityModule module) {  
    return new ActivityModule_ProviderSelectDoorAddressViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerSelectDoorAddressView()}. */
  public static SelectDoorAddressContract.ISelectDoorAddressView proxyProviderSelectDoorAddressView(ActivityModule instance) {
    return instance.providerSelectDoorAddressView();
  }
}
