/*
 * Fills the presenter's two package-private fields, the view and the HandleResourcesUseCase.
 * injectMembers asks each Provider for a value on every call and assigns them in a fixed order,
 * view first, then the use case. The static inject methods write a single field each and can be
 * called on their own, so code that sets fields by hand uses them.
 */
package net.altenex.oa.visit.ui.backinvalid;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;

public final class BackInvalidPresenter_MembersInjector implements MembersInjector<BackInvalidPresenter> {
  private final Provider<BackInvalidContract.IBackInvalidView> mViewProvider;

  private final Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider;

  public BackInvalidPresenter_MembersInjector(
      Provider<BackInvalidContract.IBackInvalidView> mViewProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.handleResourcesUseCaseProvider = handleResourcesUseCaseProvider;
  }

  public static MembersInjector<BackInvalidPresenter> create(
      Provider<BackInvalidContract.IBackInvalidView> mViewProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider) {
    return new BackInvalidPresenter_MembersInjector(mViewProvider, handleResourcesUseCaseProvider);
  }

  @Override
  public void injectMembers(BackInvalidPresenter instance) {
    // Both fields are written directly, not through a constructor, so they stay null until
    // injectMembers has run on the instance.
    injectMView(instance, mViewProvider.get());
    injectHandleResourcesUseCase(instance, handleResourcesUseCaseProvider.get());
  }

  public static void injectMView(
      BackInvalidPresenter instance, BackInvalidContract.IBackInvalidView mView) {
    instance.mView = mView;
  }

  public static void injectHandleResourcesUseCase(
      BackInvalidPresenter instance,
      HandleResourcesUseCase handleResourcesUseCase) {
    instance.handleResourcesUseCase = handleResourcesUseCase;
  }
}
