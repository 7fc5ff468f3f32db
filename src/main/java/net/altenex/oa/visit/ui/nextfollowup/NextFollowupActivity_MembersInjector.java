/*
 * Fills NextFollowupActivity.mPresenter from a Provider. injectMembers asks the provider for a
 * presenter on each call and hands it to the static injectMPresenter, which writes the
 * package-visible field and can also be called with a ready presenter.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextFollowupActivity_MembersInjector implements MembersInjector<NextFollowupActivity> {
  private final Provider<NextFollowupContract.INextFollowupPresenter> mPresenterProvider;

  public NextFollowupActivity_MembersInjector(
      Provider<NextFollowupContract.INextFollowupPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<NextFollowupActivity> create(
      Provider<NextFollowupContract.INextFollowupPresenter> mPresenterProvider) {
    return new NextFollowupActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(NextFollowupActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(NextFollowupActivity instance,
      NextFollowupContract.INextFollowupPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
