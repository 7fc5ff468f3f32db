/*
 * Writes an IOrderInstructionView into OrderInstructionPresenter's mView field. The provider given
 * to create or the constructor is stored. Each injectMembers call fetches a view from it and
 * passes it to injectMView, which assigns the package-private field. mView stays null until one of
 * these runs.
 */
package net.altenex.oa.visit.ui.orderinstruction;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderInstructionPresenter_MembersInjector implements MembersInjector<OrderInstructionPresenter> {
  private final Provider<OrderInstructionContract.IOrderInstructionView> mViewProvider;

  public OrderInstructionPresenter_MembersInjector(
      Provider<OrderInstructionContract.IOrderInstructionView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<OrderInstructionPresenter> create(
      Provider<OrderInstructionContract.IOrderInstructionView> mViewProvider) {
    return new OrderInstructionPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(OrderInstructionPresenter instance) {
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(
      OrderInstructionPresenter instance,
      OrderInstructionContract.IOrderInstructionView mView) {
    instance.mView = mView;
  }
}
