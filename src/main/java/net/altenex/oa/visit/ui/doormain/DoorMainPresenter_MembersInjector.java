/*
 * Assigns the presenter's four injected fields from providers held since construction.
 * injectMembers fetches one value from each provider and writes them in this order: view, status
 * use case, statistics use case, sign-out use case. The static inject methods each set a single
 * field and can be called on their own. Because the assignments reach the presenter's fields
 * directly, those fields must stay non-private and in this package.
 */
package net.altenex.oa.visit.ui.doormain;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.ChangeStateUseCase;
import net.altenex.oa.visit.domain.usecase.CountDataUseCase;
import net.altenex.oa.visit.domain.usecase.SignOutUseCase;

public final class DoorMainPresenter_MembersInjector implements MembersInjector<DoorMainPresenter> {
  private final Provider<DoorMainContract.IDoorMainView> mViewProvider;

  private final Provider<ChangeStateUseCase> changeStateUseCaseProvider;

  private final Provider<CountDataUseCase> countDataUseCaseProvider;

  private final Provider<SignOutUseCase> signOutUseCaseProvider;

  public DoorMainPresenter_MembersInjector(
      Provider<DoorMainContract.IDoorMainView> mViewProvider,
      Provider<ChangeStateUseCase> changeStateUseCaseProvider,
      Provider<CountDataUseCase> countDataUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.changeStateUseCaseProvider = changeStateUseCaseProvider;
    this.countDataUseCaseProvider = countDataUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<DoorMainPresenter> create(
      Provider<DoorMainContract.IDoorMainView> mViewProvider,
      Provider<ChangeStateUseCase> changeStateUseCaseProvider,
      Provider<CountDataUseCase> countDataUseCaseProvider,
      Provider<SignOutUseCase> signOutUseCaseProvider) {
    return new DoorMainPresenter_MembersInjector(
        mViewProvider,
        changeStateUseCaseProvider,
        countDataUseCaseProvider,
        signOutUseCaseProvider);
  }

  @Override
  public void injectMembers(DoorMainPresenter instance) {
    // Each get call is made at injection time, so the presenter keeps the values obtained here
    // rather than the providers.
    injectMView(instance, mViewProvider.get());
    injectChangeStateUseCase(instance, changeStateUseCaseProvider.get());
    injectCountDataUseCase(instance, countDataUseCaseProvider.get());
    injectSignOutUseCase(instance, signOutUseCaseProvider.get());
  }

  public static void injectMView(
      DoorMainPresenter instance, DoorMainContract.IDoorMainView mView) {
    // Direct field write that bypasses any setter, which needs the field to be visible in this
    // package.
    instance.mView = mView;
  }

  public static void injectChangeStateUseCase(
      DoorMainPresenter instance, ChangeStateUseCase changeStateUseCase) {
    instance.changeStateUseCase = changeStateUseCase;
  }

  public static void injectCountDataUseCase(
      DoorMainPresenter instance, CountDataUseCase countDataUseCase) {
    instance.countDataUseCase = countDataUseCase;
  }

  public static void injectSignOutUseCase(
      DoorMainPresenter instance, SignOutUseCase signOutUseCase) {
    instance.signOutUseCase = signOutUseCase;
  }
}
