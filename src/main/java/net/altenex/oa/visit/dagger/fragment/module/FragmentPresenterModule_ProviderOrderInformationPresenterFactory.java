/*
 * Gives Dagger a Factory for IOrderInformationPresenter that is backed by one stored
 * FragmentPresenterModule. Every get() reruns providerOrderInformationPresenter, which creates and
 * injects a new presenter. The two static methods either construct the factory or call the
 * provider directly.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationContract;

public final class FragmentPresenterModule_ProviderOrderInformationPresenterFactory implements Factory<OrderInformationContract.IOrderInformationPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderOrderInformationPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public OrderInformationContract.IOrderInformationPresenter get() {
    // If the provider returns null, a NullPointerException with this message is thrown, so a
    // missing presenter fails fast.
    return Preconditions.checkNotNull(module.providerOrderInformationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderInformationContract.IOrderInformationPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderOrderInformationPresenterFactory(module);
  }

  /**
   * Calls the provider on the given module directly and returns its result unchecked.
   */
  public static OrderInformationContract.IOrderInformationPresenter proxyProviderOrderInformationPresenter(
      FragmentPresenterModule instance) {
    return instance.providerOrderInformationPresenter();
  }
}
