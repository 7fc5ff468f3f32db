/*
 * Supplies the next-followup view to Dagger by asking an ActivityModule for it on every get() and
 * refusing a null result. create() builds the factory, and the static proxy calls the same module
 * method without the null check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.nextfollowup.NextFollowupContract;

public final class ActivityModule_ProviderNextFollowupViewFactory implements Factory<NextFollowupContract.INextFollowupView> {
  /**
   * Module whose providerNextFollowupView() is called on each get(); this class keeps no copy of
   * the result.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderNextFollowupViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public NextFollowupContract.INextFollowupView get() {  
    return Preconditions.checkNotNull(
        module.providerNextFollowupView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NextFollowupContract.INextFollowupView> create(ActivityModule module) {  
    return new ActivityModule_ProviderNextFollowupViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerNextFollowupView()}. */
  public static NextFollowupContract.INextFollowupView proxyProviderNextFollowupView(ActivityModule instance) {
    return instance.providerNextFollowupView();
  }
}
