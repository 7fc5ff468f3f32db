/*
 * Fills OrderDetailActivity's presenter field from a Provider. injectMembers fetches a presenter
 * from the provider on every call and assigns it through the static injectMPresenter, so whether
 * repeated injections share one presenter depends on that provider.
 */
package net.altenex.oa.visit.ui.orderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderDetailActivity_MembersInjector implements MembersInjector<OrderDetailActivity> {
  private final Provider<OrderDetailContract.IOrderDetailPresenter> mPresenterProvider;

  public OrderDetailActivity_MembersInjector(Provider<OrderDetailContract.IOrderDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderDetailActivity> create(
      Provider<OrderDetailContract.IOrderDetailPresenter> mPresenterProvider) {
    return new OrderDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderDetailActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderDetailActivity instance, OrderDetailContract.IOrderDetailPresenter mPresenter) {
    // Writes the package-private field directly, which is why this class shares the activity's
    // package.
    instance.mPresenter = mPresenter;
  }
}
