/*
 * Fills the presenter's three injected fields from providers. injectMembers takes one instance
 * from each provider, in order: view, business-info use case, then self-dev use case. The static
 * injectX methods set a single field directly, which works because the presenter's fields are
 * package-private and this class is in the same package.
 */
package net.altenex.oa.visit.ui.newincrease;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.BusinessInfoUseCase;
import net.altenex.oa.visit.domain.usecase.SelfDevUseCase;

public final class NewIncreaseUserPresenter_MembersInjector implements MembersInjector<NewIncreaseUserPresenter> {
  private final Provider<NewIncreaseUserContract.INewIncreaseUserView> mViewProvider;

  private final Provider<BusinessInfoUseCase> businessInfoUseCaseProvider;

  private final Provider<SelfDevUseCase> selfDevUseCaseProvider;

  public NewIncreaseUserPresenter_MembersInjector(
      Provider<NewIncreaseUserContract.INewIncreaseUserView> mViewProvider,
      Provider<BusinessInfoUseCase> businessInfoUseCaseProvider,
      Provider<SelfDevUseCase> selfDevUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.businessInfoUseCaseProvider = businessInfoUseCaseProvider;
    this.selfDevUseCaseProvider = selfDevUseCaseProvider;
  }

  public static MembersInjector<NewIncreaseUserPresenter> create(
      Provider<NewIncreaseUserContract.INewIncreaseUserView> mViewProvider,
      Provider<BusinessInfoUseCase> businessInfoUseCaseProvider,
      Provider<SelfDevUseCase> selfDevUseCaseProvider) {
    return new NewIncreaseUserPresenter_MembersInjector(
        mViewProvider, businessInfoUseCaseProvider, selfDevUseCaseProvider);
  }

  @Override
  public void injectMembers(NewIncreaseUserPresenter instance) {
    // Each provider is asked once per injectMembers call, so the presenter gets whatever instance
    // the provider returns at that moment.
    injectMView(instance, mViewProvider.get());
    injectBusinessInfoUseCase(instance, businessInfoUseCaseProvider.get());
    injectSelfDevUseCase(instance, selfDevUseCaseProvider.get());
  }

  public static void injectMView(NewIncreaseUserPresenter instance, NewIncreaseUserContract.INewIncreaseUserView mView) {
    instance.mView = mView;
  }

  public static void injectBusinessInfoUseCase(
      NewIncreaseUserPresenter instance, BusinessInfoUseCase businessInfoUseCase) {
    instance.businessInfoUseCase = businessInfoUseCase;
  }

  public static void injectSelfDevUseCase(
      NewIncreaseUserPresenter instance, SelfDevUseCase selfDevUseCase) {
    instance.selfDevUseCase = selfDevUseCase;
  }
}
