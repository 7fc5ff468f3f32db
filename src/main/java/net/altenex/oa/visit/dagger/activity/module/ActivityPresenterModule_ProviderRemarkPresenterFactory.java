/*
 * Makes ActivityPresenterModule's remark presenter provider available to a component as a dagger
 * Factory. The component calls get(), which delegates to the module and rejects null.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.remark.RemarkContract;

public final class ActivityPresenterModule_ProviderRemarkPresenterFactory implements Factory<RemarkContract.IRemarkPresenter> {
  /**
   * The module consulted on each get().
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderRemarkPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public RemarkContract.IRemarkPresenter get() {  
    // Nothing is stored between calls. A null from the module throws immediately with this
    // message.
    return Preconditions.checkNotNull(module.providerRemarkPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemarkContract.IRemarkPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderRemarkPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerRemarkPresenter()}. */
  public static RemarkContract.IRemarkPresenter proxyProviderRemarkPresenter(ActivityPresenterModule instance) {  
    // Calls the provider directly; no null check is applied on this path.
    return instance.providerRemarkPresenter();
  }
}
