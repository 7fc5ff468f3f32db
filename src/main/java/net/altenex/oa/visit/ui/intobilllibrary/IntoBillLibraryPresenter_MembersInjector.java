/*
 * Fills the presenter's view field from a Provider. create wraps the provider, and injectMembers
 * passes one get result to injectMView, which assigns the package-visible mView field directly.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntoBillLibraryPresenter_MembersInjector implements MembersInjector<IntoBillLibraryPresenter> {
  private final Provider<IntoBillLibraryContract.IIntoBillLibraryView> mViewProvider;

  public IntoBillLibraryPresenter_MembersInjector(
      Provider<IntoBillLibraryContract.IIntoBillLibraryView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<IntoBillLibraryPresenter> create(
      Provider<IntoBillLibraryContract.IIntoBillLibraryView> mViewProvider) {
    return new IntoBillLibraryPresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(IntoBillLibraryPresenter instance) {
    // get runs on every injectMembers call, so each presenter instance is given the view the
    // provider returns at that time.
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(IntoBillLibraryPresenter instance,
      IntoBillLibraryContract.IIntoBillLibraryView mView) {
    instance.mView = mView;
  }
}
