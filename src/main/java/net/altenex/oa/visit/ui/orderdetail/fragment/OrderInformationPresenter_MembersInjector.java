/*
 * Fills the presenter's two injected fields from providers: injectMembers takes one value from
 * each provider and assigns it directly, which works because the fields are package-private in the
 * same package. The static inject methods set a single field without needing an injector instance.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.OrderListInforUseCase;

public final class OrderInformationPresenter_MembersInjector implements MembersInjector<OrderInformationPresenter> {
  private final Provider<OrderInformationContract.IOrderInformationView> mViewProvider;

  private final Provider<OrderListInforUseCase> orderListInforUseCaseProvider;

  public OrderInformationPresenter_MembersInjector(
      Provider<OrderInformationContract.IOrderInformationView> mViewProvider,
      Provider<OrderListInforUseCase> orderListInforUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.orderListInforUseCaseProvider = orderListInforUseCaseProvider;
  }

  public static MembersInjector<OrderInformationPresenter> create(
      Provider<OrderInformationContract.IOrderInformationView> mViewProvider,
      Provider<OrderListInforUseCase> orderListInforUseCaseProvider) {
    return new OrderInformationPresenter_MembersInjector(mViewProvider, orderListInforUseCaseProvider);
  }

  @Override
  public void injectMembers(OrderInformationPresenter instance) {
    // The view is assigned before the use case; both must be in place before any load, since
    // getOrderInfors uses each of them.
    injectMView(instance, mViewProvider.get());
    injectOrderListInforUseCase(instance, orderListInforUseCaseProvider.get());
  }

  public static void injectMView(OrderInformationPresenter instance, OrderInformationContract.IOrderInformationView mView) {
    instance.mView = mView;
  }

  public static void injectOrderListInforUseCase(OrderInformationPresenter instance, OrderListInforUseCase orderListInforUseCase) {
    instance.orderListInforUseCase = orderListInforUseCase;
  }
}
