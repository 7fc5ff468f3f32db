/*
 * Wraps ActivityModule.providerOrderInstructionView() as a Factory. The module is fixed at
 * construction, each get() calls the provider method anew, and a null return becomes a
 * NullPointerException.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionContract;

public final class ActivityModule_ProviderOrderInstructionViewFactory implements Factory<OrderInstructionContract.IOrderInstructionView> {
  private final ActivityModule module;

  public ActivityModule_ProviderOrderInstructionViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public OrderInstructionContract.IOrderInstructionView get() {  
    return Preconditions.checkNotNull(
        module.providerOrderInstructionView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that callers use instead of the constructor; it does nothing beyond
   * wrapping the given module.
   */
  public static Factory<OrderInstructionContract.IOrderInstructionView> create(ActivityModule module) {  
    return new ActivityModule_ProviderOrderInstructionViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerOrderInstructionView()}. */
  public static OrderInstructionContract.IOrderInstructionView proxyProviderOrderInstructionView(ActivityModule instance) {
    // Unlike get(), this direct call does not check for null, so a null view is returned as is.
    return instance.providerOrderInstructionView();
  }
}
