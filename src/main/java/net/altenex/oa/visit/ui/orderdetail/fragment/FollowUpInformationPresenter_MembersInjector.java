/*
 * Fills the follow-up presenter's view and use-case fields, taking one value from each provider on
 * every injectMembers call. The static methods write package-visible fields directly, so those
 * fields have to stay non-private and in this package.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.FollowUpInforsUseCase;

public final class FollowUpInformationPresenter_MembersInjector
        implements MembersInjector<FollowUpInformationPresenter> {
  /**
   * Providers are stored rather than values; the provider's scope decides whether each get returns
   * the same object.
   */
  private final Provider<FollowUpInformationContract.IFollowUpInformationView> mViewProvider;

  private final Provider<FollowUpInforsUseCase> followUpInforsUseCaseProvider;

  public FollowUpInformationPresenter_MembersInjector(
      Provider<FollowUpInformationContract.IFollowUpInformationView> mViewProvider,
      Provider<FollowUpInforsUseCase> followUpInforsUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.followUpInforsUseCaseProvider = followUpInforsUseCaseProvider;
  }

  public static MembersInjector<FollowUpInformationPresenter> create(
      Provider<FollowUpInformationContract.IFollowUpInformationView> mViewProvider,
      Provider<FollowUpInforsUseCase> followUpInforsUseCaseProvider) {
    return new FollowUpInformationPresenter_MembersInjector(
        mViewProvider, followUpInforsUseCaseProvider);
  }

  /**
   * Sets the view first, then the use case. Both must be in place before initArguments and the
   * refresh calls, since getFollowUpData reads both.
   */
  @Override
  public void injectMembers(FollowUpInformationPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectFollowUpInforsUseCase(instance, followUpInforsUseCaseProvider.get());
  }

  /**
   * Static, so a component can set this single field without an injector instance.
   */
  public static void injectMView(
      FollowUpInformationPresenter instance,
      FollowUpInformationContract.IFollowUpInformationView mView) {
    instance.mView = mView;
  }

  public static void injectFollowUpInforsUseCase(
      FollowUpInformationPresenter instance, FollowUpInforsUseCase followUpInforsUseCase) {
    instance.followUpInforsUseCase = followUpInforsUseCase;
  }
}
