/*
 * Fills the presenter's six @Inject fields through Dagger's MembersInjector interface. It holds
 * one Provider per field, and injectMembers takes one value from each provider and assigns it
 * through the matching static inject method. The view is set first, then the five use cases in
 * declaration order. Each static method writes a package-private field directly, so it can only be
 * used from this package, and it can also be called alone to set a single dependency.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;
import net.altenex.oa.visit.domain.usecase.CancelDoorDealwithUseCase;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;

public final class WaiteProcessPresenter_MembersInjector implements MembersInjector<WaiteProcessPresenter> {
  private final Provider<WaiteProcessContract.IWaiteProcessFragmentView> mViewProvider;

  private final Provider<ResourcesListUseCase> resourcesListUseCaseProvider;

  private final Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider;

  private final Provider<CancelDoorDealwithUseCase> cancelDoorDealwithUseCaseProvider;

  private final Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider;

  private final Provider<CallPhoneUseCase> callPhoneUseCaseProvider;

  /**
   * Providers are stored and not called here, so no dependency is obtained until injectMembers
   * runs.
   */
  public WaiteProcessPresenter_MembersInjector(
      Provider<WaiteProcessContract.IWaiteProcessFragmentView> mViewProvider,
      Provider<ResourcesListUseCase> resourcesListUseCaseProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider,
      Provider<CancelDoorDealwithUseCase> cancelDoorDealwithUseCaseProvider,
      Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider,
      Provider<CallPhoneUseCase> callPhoneUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.resourcesListUseCaseProvider = resourcesListUseCaseProvider;
    this.handleResourcesUseCaseProvider = handleResourcesUseCaseProvider;
    this.cancelDoorDealwithUseCaseProvider = cancelDoorDealwithUseCaseProvider;
    this.startDoorToDoorUseCaseProvider = startDoorToDoorUseCaseProvider;
    this.callPhoneUseCaseProvider = callPhoneUseCaseProvider;
  }

  /**
   * Static factory that passes its arguments unchanged, in the same order, to the constructor.
   */
  public static MembersInjector<WaiteProcessPresenter> create(
      Provider<WaiteProcessContract.IWaiteProcessFragmentView> mViewProvider,
      Provider<ResourcesListUseCase> resourcesListUseCaseProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider,
      Provider<CancelDoorDealwithUseCase> cancelDoorDealwithUseCaseProvider,
      Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider,
      Provider<CallPhoneUseCase> callPhoneUseCaseProvider) {
    return new WaiteProcessPresenter_MembersInjector(
        mViewProvider, resourcesListUseCaseProvider, handleResourcesUseCaseProvider, cancelDoorDealwithUseCaseProvider, startDoorToDoorUseCaseProvider, callPhoneUseCaseProvider);
  }

  @Override
  public void injectMembers(WaiteProcessPresenter instance) {
    // Each call to injectMembers asks every provider again, so whether two presenters share a use
    // case depends on how each Provider is scoped.
    injectMView(instance, mViewProvider.get());
    injectResourcesListUseCase(instance, resourcesListUseCaseProvider.get());
    injectHandleResourcesUseCase(instance, handleResourcesUseCaseProvider.get());
    injectCancelDoorDealwithUseCase(instance, cancelDoorDealwithUseCaseProvider.get());
    injectStartDoorToDoorUseCase(instance, startDoorToDoorUseCaseProvider.get());
    injectCallPhoneUseCase(instance, callPhoneUseCaseProvider.get());
  }

  /**
   * Overwrites whatever the field held, with no null check, so a provider returning null leaves
   * the presenter with a null view.
   */
  public static void injectMView(
      WaiteProcessPresenter instance,
      WaiteProcessContract.IWaiteProcessFragmentView mView) {
    instance.mView = mView;
  }

  public static void injectResourcesListUseCase(
      WaiteProcessPresenter instance,
      ResourcesListUseCase resourcesListUseCase) {
    instance.resourcesListUseCase = resourcesListUseCase;
  }

  public static void injectHandleResourcesUseCase(
      WaiteProcessPresenter instance,
      HandleResourcesUseCase handleResourcesUseCase) {
    instance.handleResourcesUseCase = handleResourcesUseCase;
  }

  public static void injectCancelDoorDealwithUseCase(
      WaiteProcessPresenter instance,
      CancelDoorDealwithUseCase cancelDoorDealwithUseCase) {
    instance.cancelDoorDealwithUseCase = cancelDoorDealwithUseCase;
  }

  public static void injectStartDoorToDoorUseCase(
      WaiteProcessPresenter instance,
      StartDoorToDoorUseCase startDoorToDoorUseCase) {
    instance.startDoorToDoorUseCase = startDoorToDoorUseCase;
  }

  public static void injectCallPhoneUseCase(
      WaiteProcessPresenter instance, CallPhoneUseCase callPhoneUseCase) {
    instance.callPhoneUseCase = callPhoneUseCase;
  }
}
