/*
 * Exposes the order-instruction presenter provider of ActivityPresenterModule as a dagger Factory,
 * so a component can request that presenter on demand. get() forwards to the module and turns a
 * null return into an error.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionContract;

public final class ActivityPresenterModule_ProviderOrderInstructionPresenterFactory implements Factory<OrderInstructionContract.IOrderInstructionPresenter> {
  /**
   * Holds the module instance whose provider method backs get().
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderOrderInstructionPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public OrderInstructionContract.IOrderInstructionPresenter get() {  
    // The module method is called afresh on every request. A null return throws with the quoted
    // message instead of being injected.
    return Preconditions.checkNotNull(module.providerOrderInstructionPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderInstructionContract.IOrderInstructionPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderOrderInstructionPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerOrderInstructionPresenter()}. */
  public static OrderInstructionContract.IOrderInstructionPresenter proxyProviderOrderInstructionPresenter(ActivityPresenterModule instance) {  
    // Invokes the provider on the given module directly and skips the null check.
    return instance.providerOrderInstructionPresenter();
  }
}
