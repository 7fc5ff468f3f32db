/*
 * Hands out the order detail view for injection. get() delegates to
 * ActivityModule.providerOrderDetailView() and passes the result through a null check, so a null
 * view fails with a NullPointerException at lookup time rather than later.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.OrderDetailContract;

public final class ActivityModule_ProviderOrderDetailViewFactory implements Factory<OrderDetailContract.IOrderDetailView> {
  private final ActivityModule module;

  public ActivityModule_ProviderOrderDetailViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public OrderDetailContract.IOrderDetailView get() {  
    // The message states the rule that was broken: the module method is not marked nullable, so
    // null is an error here.
    return Preconditions.checkNotNull(
        module.providerOrderDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.IOrderDetailView> create(ActivityModule module) {  
    return new ActivityModule_ProviderOrderDetailViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerOrderDetailView()}. */
  public static OrderDetailContract.IOrderDetailView proxyProviderOrderDetailView(ActivityModule instance) {
    return instance.providerOrderDetailView();
  }
}
