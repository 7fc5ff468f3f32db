/*
 * Fills the five @Inject fields of BillLibaryPresenter from their providers: the view and four use
 * cases. injectMembers calls get() on each provider once per injection, in field order, and the
 * static inject methods each set one field directly. Direct assignment works only because those
 * fields are package-private and this class shares the presenter's package. A provider that
 * returns null leaves the matching field null, and the presenter's first use of it will then
 * throw.
 */
package net.altenex.oa.visit.ui.intobilllibrary.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;
import net.altenex.oa.visit.domain.usecase.CancelDoorDealwithUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;

public final class BillLibaryPresenter_MembersInjector implements MembersInjector<BillLibaryPresenter> {
  private final Provider<BillLibaryContract.IBillLibaryView> mViewProvider;

  private final Provider<ResourcesListUseCase> resourcesListUseCaseProvider;

  private final Provider<CancelDoorDealwithUseCase> cancelDoorDealwithUseCaseProvider;

  private final Provider<CallPhoneUseCase> callPhoneUseCaseProvider;

  private final Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider;

  /**
   * Keeps the providers, not the values, so each injected presenter gets whatever instance its
   * provider supplies at injection time.
   */
  public BillLibaryPresenter_MembersInjector(
      Provider<BillLibaryContract.IBillLibaryView> mViewProvider, Provider<ResourcesListUseCase> resourcesListUseCaseProvider, Provider<CancelDoorDealwithUseCase> cancelDoorDealwithUseCaseProvider, Provider<CallPhoneUseCase> callPhoneUseCaseProvider, Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.resourcesListUseCaseProvider = resourcesListUseCaseProvider;
    this.cancelDoorDealwithUseCaseProvider = cancelDoorDealwithUseCaseProvider;
    this.callPhoneUseCaseProvider = callPhoneUseCaseProvider;
    this.startDoorToDoorUseCaseProvider = startDoorToDoorUseCaseProvider;
  }

  public static MembersInjector<BillLibaryPresenter> create(
      Provider<BillLibaryContract.IBillLibaryView> mViewProvider, Provider<ResourcesListUseCase> resourcesListUseCaseProvider, Provider<CancelDoorDealwithUseCase> cancelDoorDealwithUseCaseProvider, Provider<CallPhoneUseCase> callPhoneUseCaseProvider, Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider) {
    return new BillLibaryPresenter_MembersInjector(
        mViewProvider, resourcesListUseCaseProvider, cancelDoorDealwithUseCaseProvider, callPhoneUseCaseProvider, startDoorToDoorUseCaseProvider);
  }

  /**
   * Must run before the presenter's first call, because every presenter method reaches mView or a
   * use case right away.
   */
  @Override
  public void injectMembers(BillLibaryPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectResourcesListUseCase(instance, resourcesListUseCaseProvider.get());
    injectCancelDoorDealwithUseCase(instance, cancelDoorDealwithUseCaseProvider.get());
    injectCallPhoneUseCase(instance, callPhoneUseCaseProvider.get());
    injectStartDoorToDoorUseCase(instance, startDoorToDoorUseCaseProvider.get());
  }

  /**
   * Writes straight to the field with no null check or copy.
   */
  public static void injectMView(BillLibaryPresenter instance, BillLibaryContract.IBillLibaryView mView) {
    instance.mView = mView;
  }

  public static void injectResourcesListUseCase(BillLibaryPresenter instance, ResourcesListUseCase resourcesListUseCase) {
    instance.resourcesListUseCase = resourcesListUseCase;
  }

  public static void injectCancelDoorDealwithUseCase(BillLibaryPresenter instance, CancelDoorDealwithUseCase cancelDoorDealwithUseCase) {
    instance.cancelDoorDealwithUseCase = cancelDoorDealwithUseCase;
  }

  public static void injectCallPhoneUseCase(BillLibaryPresenter instance, CallPhoneUseCase callPhoneUseCase) {
    instance.callPhoneUseCase = callPhoneUseCase;
  }

  public static void injectStartDoorToDoorUseCase(BillLibaryPresenter instance, StartDoorToDoorUseCase startDoorToDoorUseCase) {
    instance.startDoorToDoorUseCase = startDoorToDoorUseCase;
  }
}
