/*
 * Bridges ActivityModule.providerNewIncreaseUserView to Dagger's Factory. get evaluates the module
 * method on every call and refuses null, whereas the static proxy returns the module's result
 * without checking it.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserContract;

public final class ActivityModule_ProviderNewIncreaseUserViewFactory implements Factory<NewIncreaseUserContract.INewIncreaseUserView> {
  /**
   * The module captured at construction; all lookups go through it.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderNewIncreaseUserViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public NewIncreaseUserContract.INewIncreaseUserView get() {
    // Throws NullPointerException with this message rather than letting a null view be injected.
    return Preconditions.checkNotNull(
        module.providerNewIncreaseUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NewIncreaseUserContract.INewIncreaseUserView> create(ActivityModule module) {
    return new ActivityModule_ProviderNewIncreaseUserViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerNewIncreaseUserView()}. */
  public static NewIncreaseUserContract.INewIncreaseUserView proxyProviderNewIncreaseUserView(ActivityModule instance) {
    return instance.providerNewIncreaseUserView();
  }
}
