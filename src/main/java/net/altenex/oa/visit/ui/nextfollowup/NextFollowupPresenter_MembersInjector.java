/*
 * Sets the presenter's three injected fields from providers. injectMembers takes one value from
 * each provider per call and assigns them in order: the view, the use case and the API service.
 * The static inject methods assign single fields and write straight to package-visible fields,
 * which is why this class lives in the presenter's package.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.usecase.NextFollowupUseCase;

public final class NextFollowupPresenter_MembersInjector implements MembersInjector<NextFollowupPresenter> {
  private final Provider<NextFollowupContract.INextFollowupView> mViewProvider;

  private final Provider<NextFollowupUseCase> nextFollowupUseCaseProvider;

  private final Provider<APIService> apiServiceProvider;

  public NextFollowupPresenter_MembersInjector(
      Provider<NextFollowupContract.INextFollowupView> mViewProvider,
      Provider<NextFollowupUseCase> nextFollowupUseCaseProvider,
      Provider<APIService> apiServiceProvider) {
    this.mViewProvider = mViewProvider;
    this.nextFollowupUseCaseProvider = nextFollowupUseCaseProvider;
    this.apiServiceProvider = apiServiceProvider;
  }

  public static MembersInjector<NextFollowupPresenter> create(
      Provider<NextFollowupContract.INextFollowupView> mViewProvider,
      Provider<NextFollowupUseCase> nextFollowupUseCaseProvider,
      Provider<APIService> apiServiceProvider) {
    return new NextFollowupPresenter_MembersInjector(
        mViewProvider, nextFollowupUseCaseProvider, apiServiceProvider);
  }

  @Override
  public void injectMembers(NextFollowupPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectNextFollowupUseCase(instance, nextFollowupUseCaseProvider.get());
    injectApiService(instance, apiServiceProvider.get());
  }

  /**
   * Plain assignments with no null checks, so whatever a provider returns is stored as is.
   */
  public static void injectMView(NextFollowupPresenter instance, NextFollowupContract.INextFollowupView mView) {
    instance.mView = mView;
  }

  public static void injectNextFollowupUseCase(NextFollowupPresenter instance, NextFollowupUseCase nextFollowupUseCase) {
    instance.nextFollowupUseCase = nextFollowupUseCase;
  }

  public static void injectApiService(NextFollowupPresenter instance, APIService apiService) {
    instance.apiService = apiService;
  }
}
