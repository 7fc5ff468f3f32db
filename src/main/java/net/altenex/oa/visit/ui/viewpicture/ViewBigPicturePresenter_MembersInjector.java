/*
 * Sets the presenter's view field. create wraps a provider, and injectMembers fetches a view from
 * it and hands it to injectMView, which assigns the field directly. The presenter reads that field
 * in initArguments, so injection must finish before the activity calls it.
 */
package net.altenex.oa.visit.ui.viewpicture;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the view into ViewBigPicturePresenter's package-visible field; it has no use cases.
 */
public final class ViewBigPicturePresenter_MembersInjector implements MembersInjector<ViewBigPicturePresenter> {
  private final Provider<ViewBigPictureContract.IViewBigPictureView> mViewProvider;

  public ViewBigPicturePresenter_MembersInjector(
      Provider<ViewBigPictureContract.IViewBigPictureView> mViewProvider) {
    this.mViewProvider = mViewProvider;
  }

  public static MembersInjector<ViewBigPicturePresenter> create(
      Provider<ViewBigPictureContract.IViewBigPictureView> mViewProvider) {
    return new ViewBigPicturePresenter_MembersInjector(mViewProvider);
  }

  @Override
  public void injectMembers(ViewBigPicturePresenter instance) {
    injectMView(instance, mViewProvider.get());
  }

  public static void injectMView(
      ViewBigPicturePresenter instance, ViewBigPictureContract.IViewBigPictureView mView) {
    instance.mView = mView;
  }
}
