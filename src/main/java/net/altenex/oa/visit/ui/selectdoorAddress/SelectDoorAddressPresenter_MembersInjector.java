/*
 * Performs Dagger member injection for SelectDoorAddressPresenter. It keeps one provider for each
 * @Inject field, and injectMembers takes a value from each provider and writes it directly into
 * the presenter's package-private fields.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;

public final class SelectDoorAddressPresenter_MembersInjector implements MembersInjector<SelectDoorAddressPresenter> {
  private final Provider<SelectDoorAddressContract.ISelectDoorAddressView> mViewProvider;

  private final Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider;

  public SelectDoorAddressPresenter_MembersInjector(
      Provider<SelectDoorAddressContract.ISelectDoorAddressView> mViewProvider,
      Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.startDoorToDoorUseCaseProvider = startDoorToDoorUseCaseProvider;
  }

  public static MembersInjector<SelectDoorAddressPresenter> create(
      Provider<SelectDoorAddressContract.ISelectDoorAddressView> mViewProvider,
      Provider<StartDoorToDoorUseCase> startDoorToDoorUseCaseProvider) {
    return new SelectDoorAddressPresenter_MembersInjector(mViewProvider, startDoorToDoorUseCaseProvider);
  }

  @Override
  public void injectMembers(SelectDoorAddressPresenter instance) {
    // get() is called once per injection, so whether instances are shared depends on how each
    // provider is scoped.
    injectMView(instance, mViewProvider.get());
    injectStartDoorToDoorUseCase(instance, startDoorToDoorUseCaseProvider.get());
  }

  /**
   * The static setters work only because the injector shares the presenter's package and the
   * fields are not private.
   */
  public static void injectMView(
      SelectDoorAddressPresenter instance,
      SelectDoorAddressContract.ISelectDoorAddressView mView) {
    instance.mView = mView;
  }

  public static void injectStartDoorToDoorUseCase(
      SelectDoorAddressPresenter instance,
      StartDoorToDoorUseCase startDoorToDoorUseCase) {
    instance.startDoorToDoorUseCase = startDoorToDoorUseCase;
  }
}
