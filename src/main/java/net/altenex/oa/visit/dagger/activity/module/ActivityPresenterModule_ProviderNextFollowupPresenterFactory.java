/*
 * Adapts the next-followup presenter provider method of ActivityPresenterModule to dagger's
 * Factory interface. A component calls get() to obtain the presenter and never receives a null.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.nextfollowup.NextFollowupContract;

public final class ActivityPresenterModule_ProviderNextFollowupPresenterFactory implements Factory<NextFollowupContract.INextFollowupPresenter> {
  /**
   * The module whose provider method each get() call invokes.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderNextFollowupPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public NextFollowupContract.INextFollowupPresenter get() {  
    // Each call runs the module method again and keeps no instance, so any reuse must come from
    // the caller. A null result throws with the quoted message.
    return Preconditions.checkNotNull(module.providerNextFollowupPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NextFollowupContract.INextFollowupPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderNextFollowupPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerNextFollowupPresenter()}. */
  public static NextFollowupContract.INextFollowupPresenter proxyProviderNextFollowupPresenter(ActivityPresenterModule instance) {  
    // Calls the module directly, without the null check that get() applies.
    return instance.providerNextFollowupPresenter();
  }
}
