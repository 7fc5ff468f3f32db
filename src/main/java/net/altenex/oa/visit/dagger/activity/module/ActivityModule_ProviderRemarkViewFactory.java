/*
 * Provides the remark view by delegating to ActivityModule.providerRemarkView() on every get()
 * call, and rejects a null result through Preconditions.checkNotNull.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.remark.RemarkContract;

public final class ActivityModule_ProviderRemarkViewFactory implements Factory<RemarkContract.IRemarkView> {
  /**
   * Held for the lifetime of the factory; any caching of the view depends on the module or the
   * component, not on this class.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderRemarkViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public RemarkContract.IRemarkView get() {  
    return Preconditions.checkNotNull(
        module.providerRemarkView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RemarkContract.IRemarkView> create(ActivityModule module) {  
    return new ActivityModule_ProviderRemarkViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerRemarkView()}. */
  public static RemarkContract.IRemarkView proxyProviderRemarkView(ActivityModule instance) {
    return instance.providerRemarkView();
  }
}
