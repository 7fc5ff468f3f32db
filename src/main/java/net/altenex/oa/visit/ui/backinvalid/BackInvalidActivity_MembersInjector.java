/*
 * Fills the activity's mPresenter field: injectMembers asks the Provider for a presenter on each
 * call and stores it through the static injectMPresenter, which writes the package-private field
 * directly.
 */
package net.altenex.oa.visit.ui.backinvalid;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BackInvalidActivity_MembersInjector implements MembersInjector<BackInvalidActivity> {
  private final Provider<BackInvalidContract.IBackInvalidPresenter> mPresenterProvider;

  public BackInvalidActivity_MembersInjector(
      Provider<BackInvalidContract.IBackInvalidPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as calling the constructor; the provider is kept and only queried when injectMembers
   * runs.
   */
  public static MembersInjector<BackInvalidActivity> create(
      Provider<BackInvalidContract.IBackInvalidPresenter> mPresenterProvider) {
    return new BackInvalidActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BackInvalidActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      BackInvalidActivity instance, BackInvalidContract.IBackInvalidPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
