/*
 * Fills the two injected fields of a DoorToDoorInformationPresenter from a pair of providers. The
 * constructor and create only store the providers, and nothing is fetched until injectMembers
 * runs. injectMembers asks each provider for a value and hands it to a static setter, which writes
 * the presenter field directly, so those fields must stay visible within this package.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.DoorToDoorInforUseCase;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationContract.IDoorToDoorInformationView;

public final class DoorToDoorInformationPresenter_MembersInjector implements MembersInjector<DoorToDoorInformationPresenter> {
  private final Provider<IDoorToDoorInformationView> mViewProvider;

  private final Provider<DoorToDoorInforUseCase> doorToDoorInforUseCaseProvider;

  public DoorToDoorInformationPresenter_MembersInjector(
      Provider<IDoorToDoorInformationView> mViewProvider,
      Provider<DoorToDoorInforUseCase> doorToDoorInforUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.doorToDoorInforUseCaseProvider = doorToDoorInforUseCaseProvider;
  }

  public static MembersInjector<DoorToDoorInformationPresenter> create(
      Provider<IDoorToDoorInformationView> mViewProvider,
      Provider<DoorToDoorInforUseCase> doorToDoorInforUseCaseProvider) {
    return new DoorToDoorInformationPresenter_MembersInjector(
        mViewProvider, doorToDoorInforUseCaseProvider);
  }

  @Override
  public void injectMembers(DoorToDoorInformationPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectDoorToDoorInforUseCase(instance, doorToDoorInforUseCaseProvider.get());
  }

  public static void injectMView(
      DoorToDoorInformationPresenter instance, IDoorToDoorInformationView mView) {
    instance.mView = mView;
  }

  public static void injectDoorToDoorInforUseCase(
      DoorToDoorInformationPresenter instance, DoorToDoorInforUseCase doorToDoorInforUseCase) {
    instance.doorToDoorInforUseCase = doorToDoorInforUseCase;
  }
}
