/*
 * Dagger members injector that fills LoginActivity's presenter field. injectMembers takes a value
 * from the provider on each call and passes it to the static injectMPresenter, which writes the
 * package-private field directly, so this class must stay in the activity's package.
 */
package net.altenex.oa.visit.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginContract.ILoginActivityPresenter> mPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<LoginContract.ILoginActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginContract.ILoginActivityPresenter> mPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      LoginActivity instance, LoginContract.ILoginActivityPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
