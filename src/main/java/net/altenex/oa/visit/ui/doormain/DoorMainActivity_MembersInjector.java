/*
 * Dagger member injector for DoorMainActivity. It holds a provider of the presenter and, on each
 * injectMembers call, takes one instance from it and writes it into the activity's mPresenter
 * field. That assignment from this separate class requires the field to be non-private.
 */
package net.altenex.oa.visit.ui.doormain;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoorMainActivity_MembersInjector implements MembersInjector<DoorMainActivity> {
  private final Provider<DoorMainContract.IDoorMainPresenter> mPresenterProvider;

  public DoorMainActivity_MembersInjector(
      Provider<DoorMainContract.IDoorMainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoorMainActivity> create(
      Provider<DoorMainContract.IDoorMainPresenter> mPresenterProvider) {
    return new DoorMainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DoorMainActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      DoorMainActivity instance, DoorMainContract.IDoorMainPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
