/*
 * Fills the three injected fields of an OrderDetailPresenter from providers. The constructor, or
 * create, stores one provider per field, and injectMembers asks each provider for a value and
 * hands it to the matching static setter. The static setters write the package-visible fields
 * directly, which only works because this class shares the presenter's package, and each setter
 * can also be called on its own to set a single field.
 */
package net.altenex.oa.visit.ui.orderdetail;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;

public final class OrderDetailPresenter_MembersInjector implements MembersInjector<OrderDetailPresenter> {
	private final Provider<OrderDetailContract.IOrderDetailView> mViewProvider;

	private final Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider;

	private final Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider;

	public OrderDetailPresenter_MembersInjector(
			Provider<OrderDetailContract.IOrderDetailView> mViewProvider,
			Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider,
			Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider) {
		this.mViewProvider = mViewProvider;
		this.handleResourcesUseCaseProvider = handleResourcesUseCaseProvider;
		this.startDoorToDoorUseCaseProvider = startDoorToDoorUseCaseProvider;
	}

	public static MembersInjector<OrderDetailPresenter> create(
			Provider<OrderDetailContract.IOrderDetailView> mViewProvider,
			Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider,
			Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider) {
		return new OrderDetailPresenter_MembersInjector(
				mViewProvider, handleResourcesUseCaseProvider, startDoorToDoorUseCaseProvider);
	}

	@Override
	public void injectMembers(OrderDetailPresenter instance) {
		// Each call takes a value from its provider at injection time, so whether instances are
		// shared between presenters depends on how the providers are scoped, not on this class.
		injectMView(instance, mViewProvider.get());
		injectHandleResourcesUseCase(instance, handleResourcesUseCaseProvider.get());
		injectStartDoorToDoorUseCase(instance, startDoorToDoorUseCaseProvider.get());
	}

	public static void injectMView(
			OrderDetailPresenter instance, OrderDetailContract.IOrderDetailView mView) {
		instance.mView = mView;
	}

	public static void injectHandleResourcesUseCase(
			OrderDetailPresenter instance, HandleResourcesUseCase handleResourcesUseCase) {
		instance.handleResourcesUseCase = handleResourcesUseCase;
	}

	public static void injectStartDoorToDoorUseCase(
			OrderDetailPresenter instance, StartDoorToDoorUseCase startDoorToDoorUseCase) {
		instance.startDoorToDoorUseCase = startDoorToDoorUseCase;
	}
}
