/*
 * Wraps ActivityModule.providerAddContactView for Dagger. get calls the module on every use and
 * rejects a null result, while the static proxy calls the same method without that check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.contact.AddContactContract;

public final class ActivityModule_ProviderAddContactViewFactory implements Factory<AddContactContract.IAddContactView> {
  /**
   * The module whose provider is called, fixed at construction.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderAddContactViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public AddContactContract.IAddContactView get() {
    // A null from the provider raises NullPointerException with this message instead of reaching
    // the injected field.
    return Preconditions.checkNotNull(
        module.providerAddContactView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddContactContract.IAddContactView> create(ActivityModule module) {
    return new ActivityModule_ProviderAddContactViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerAddContactView()}. */
  public static AddContactContract.IAddContactView proxyProviderAddContactView(ActivityModule instance) {
    return instance.providerAddContactView();
  }
}
