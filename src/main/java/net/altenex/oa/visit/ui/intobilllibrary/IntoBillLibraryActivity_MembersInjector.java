/*
 * Fills the activity's presenter field from a Provider. create wraps the provider. injectMembers
 * takes one value from get on each call and hands it to injectMPresenter, which writes the
 * package-visible mPresenter field directly.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntoBillLibraryActivity_MembersInjector implements MembersInjector<IntoBillLibraryActivity> {
  private final Provider<IntoBillLibraryContract.IIntoBillLibraryPresenter> mPresenterProvider;

  public IntoBillLibraryActivity_MembersInjector(
      Provider<IntoBillLibraryContract.IIntoBillLibraryPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<IntoBillLibraryActivity> create(
      Provider<IntoBillLibraryContract.IIntoBillLibraryPresenter> mPresenterProvider) {
    return new IntoBillLibraryActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(IntoBillLibraryActivity instance) {
    // get runs once for each injection, so each activity instance receives whatever the provider
    // supplies at that moment.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(IntoBillLibraryActivity instance,
      IntoBillLibraryContract.IIntoBillLibraryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
