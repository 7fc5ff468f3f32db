/*
 * Fills the order fragment's presenter and adapter fields, taking one value from each provider
 * every time injectMembers runs. The static methods assign package-visible fields directly, so
 * those fields cannot be private and the fragment must stay in this package.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.orderdetail.adapter.OrderInforsAdapder;

public final class OrderInformationFragment_MembersInjector
        implements MembersInjector<OrderInformationFragment> {
  /**
   * Providers are stored rather than values; the provider's scope decides whether each get returns
   * a new object.
   */
  private final Provider<OrderInformationContract.IOrderInformationPresenter> mPresenterProvider;

  private final Provider<OrderInforsAdapder> orderInforsAdapderProvider;

  public OrderInformationFragment_MembersInjector(
      Provider<OrderInformationContract.IOrderInformationPresenter> mPresenterProvider,
      Provider<OrderInforsAdapder> orderInforsAdapderProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.orderInforsAdapderProvider = orderInforsAdapderProvider;
  }

  public static MembersInjector<OrderInformationFragment> create(
      Provider<OrderInformationContract.IOrderInformationPresenter> mPresenterProvider,
      Provider<OrderInforsAdapder> orderInforsAdapderProvider) {
    return new OrderInformationFragment_MembersInjector(
        mPresenterProvider, orderInforsAdapderProvider);
  }

  /**
   * Overwrites both fields, the presenter first and then the adapter.
   */
  @Override
  public void injectMembers(OrderInformationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectOrderInforsAdapder(instance, orderInforsAdapderProvider.get());
  }

  /**
   * Static, so a component can set this single field without an injector instance.
   */
  public static void injectMPresenter(
      OrderInformationFragment instance,
      OrderInformationContract.IOrderInformationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectOrderInforsAdapder(
      OrderInformationFragment instance, OrderInforsAdapder orderInforsAdapder) {
    instance.orderInforsAdapder = orderInforsAdapder;
  }
}
