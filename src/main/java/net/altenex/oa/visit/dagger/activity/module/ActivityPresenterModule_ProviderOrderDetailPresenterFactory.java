/*
 * Turns ActivityPresenterModule's order-detail presenter provider into a dagger Factory. Each
 * get() call delegates to the module and rejects a null result.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.OrderDetailContract;

public final class ActivityPresenterModule_ProviderOrderDetailPresenterFactory implements Factory<OrderDetailContract.IOrderDetailPresenter> {
  /**
   * Supplied once at construction and used by every get() call.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderOrderDetailPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public OrderDetailContract.IOrderDetailPresenter get() {  
    // No caching happens here, so two calls return whatever two module calls return. A null fails
    // fast instead of reaching an injection site.
    return Preconditions.checkNotNull(module.providerOrderDetailPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.IOrderDetailPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderOrderDetailPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerOrderDetailPresenter()}. */
  public static OrderDetailContract.IOrderDetailPresenter proxyProviderOrderDetailPresenter(ActivityPresenterModule instance) {  
    // Static path straight to the module; unlike get(), a null result passes through.
    return instance.providerOrderDetailPresenter();
  }
}
