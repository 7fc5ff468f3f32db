/*
 * Sets OrderInstructionActivity's presenter field from a Provider. The constructor and create only
 * keep the provider. Each injectMembers call asks the provider for a presenter and hands it to
 * injectMPresenter, which writes the package-private field directly.
 */
package net.altenex.oa.visit.ui.orderinstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInstructionActivity_MembersInjector implements MembersInjector<OrderInstructionActivity> {
  private final Provider<OrderInstructionContract.IOrderInstructionPresenter> mPresenterProvider;

  public OrderInstructionActivity_MembersInjector(
      Provider<OrderInstructionContract.IOrderInstructionPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<OrderInstructionActivity> create(
      Provider<OrderInstructionContract.IOrderInstructionPresenter> mPresenterProvider) {
    return new OrderInstructionActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(OrderInstructionActivity instance) {
    // Calls get on every injection, so whether activities share one presenter depends on the
    // provider.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      OrderInstructionActivity instance,
      OrderInstructionContract.IOrderInstructionPresenter mPresenter) {
    // The activity must pass through here before anything uses mPresenter.
    instance.mPresenter = mPresenter;
  }
}
