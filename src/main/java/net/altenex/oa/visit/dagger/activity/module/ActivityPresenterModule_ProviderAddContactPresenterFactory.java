/*
 * Feeds the add-contact presenter into Dagger. get() calls
 * ActivityPresenterModule.providerAddContactPresenter(), which builds and injects a new presenter,
 * then checks that the result is not null. Scope caching happens in the component, so this factory
 * on its own returns a fresh presenter on each get().
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.contact.AddContactContract;

public final class ActivityPresenterModule_ProviderAddContactPresenterFactory implements Factory<AddContactContract.IAddContactPresenter> {
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderAddContactPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public AddContactContract.IAddContactPresenter get() {  
    return Preconditions.checkNotNull(
        module.providerAddContactPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddContactContract.IAddContactPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderAddContactPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerAddContactPresenter()}. */
  public static AddContactContract.IAddContactPresenter proxyProviderAddContactPresenter(ActivityPresenterModule instance) {
    // Skips the null check that get() applies.
    return instance.providerAddContactPresenter();
  }
}
