/*
 * Assigns a RemarkContract.IRemarkPresenter to RemarkActivity's mPresenter field. The stored
 * provider is asked for a presenter on every injectMembers call, and injectMPresenter writes the
 * value straight into the package-private field.
 */
package net.altenex.oa.visit.ui.remark;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkActivity_MembersInjector implements MembersInjector<RemarkActivity> {
  private final Provider<RemarkContract.IRemarkPresenter> mPresenterProvider;

  public RemarkActivity_MembersInjector(
      Provider<RemarkContract.IRemarkPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RemarkActivity> create(
      Provider<RemarkContract.IRemarkPresenter> mPresenterProvider) {
    return new RemarkActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RemarkActivity instance) {
    // This must run before trySetupData, which calls the presenter right away.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      RemarkActivity instance, RemarkContract.IRemarkPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
