/*
 * Injects the activity's presenter: injectMembers takes one presenter from the provider on each
 * call and writes it straight into the package-visible mPresenter field.
 */
package net.altenex.oa.visit.ui.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.screen.ScreenInforContract.IScreenInforPresenter;

public final class ScreenInforActivity_MembersInjector implements MembersInjector<ScreenInforActivity> {
  private final Provider<IScreenInforPresenter> mPresenterProvider;

  public ScreenInforActivity_MembersInjector(Provider<IScreenInforPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScreenInforActivity> create(
      Provider<IScreenInforPresenter> mPresenterProvider) {
    return new ScreenInforActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScreenInforActivity instance) {
    // A fresh get() per injection; whether it returns a new or shared instance depends on the
    // provider's scope.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ScreenInforActivity instance,
      IScreenInforPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
