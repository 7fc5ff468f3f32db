/*
 * Assigns the viewer's presenter field. create wraps the provider, and injectMembers asks it for a
 * presenter and passes it to injectMPresenter, which writes the package-visible field directly;
 * the field must therefore stay non-private and in this package.
 */
package net.altenex.oa.visit.ui.viewpicture;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the presenter into the activity's field; a new instance is taken from the provider on
 * every injectMembers call.
 */
public final class ViewBigPictureActivity_MembersInjector implements MembersInjector<ViewBigPictureActivity> {
  private final Provider<ViewBigPictureContract.IViewBigPicturePresenter> mPresenterProvider;

  public ViewBigPictureActivity_MembersInjector(Provider<ViewBigPictureContract.IViewBigPicturePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ViewBigPictureActivity> create(
      Provider<ViewBigPictureContract.IViewBigPicturePresenter> mPresenterProvider) {
    return new ViewBigPictureActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ViewBigPictureActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      ViewBigPictureActivity instance, ViewBigPictureContract.IViewBigPicturePresenter mPresenter) {
    // There is no null check: whatever the provider returned is stored as is.
    instance.mPresenter = mPresenter;
  }
}
