/*
 * A Dagger MembersInjector for LoginPresenter that fills its five @Inject fields: it holds one
 * Provider per field and, on injectMembers, assigns each provided value directly to the matching
 * package-visible field.
 */
package net.altenex.oa.visit.ui.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.GetImgCodeUseCase;
import net.altenex.oa.visit.domain.usecase.LoginUseCase;
import net.altenex.oa.visit.domain.usecase.RecentVersionUseCase;
import net.altenex.oa.visit.domain.usecase.VerificationCodeUseCase;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<LoginContract.ILoginActivityView> mViewProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<GetImgCodeUseCase> getImgCodeUseCaseProvider;

  private final Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider;

  private final Provider<RecentVersionUseCase> recentVersionUseCaseProvider;

  /**
   * Providers are stored unresolved; no value is requested until injectMembers runs.
   */
  public LoginPresenter_MembersInjector(
      Provider<LoginContract.ILoginActivityView> mViewProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetImgCodeUseCase> getImgCodeUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<RecentVersionUseCase> recentVersionUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.getImgCodeUseCaseProvider = getImgCodeUseCaseProvider;
    this.verificationCodeUseCaseProvider = verificationCodeUseCaseProvider;
    this.recentVersionUseCaseProvider = recentVersionUseCaseProvider;
  }

  public static MembersInjector<LoginPresenter> create(
      Provider<LoginContract.ILoginActivityView> mViewProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<GetImgCodeUseCase> getImgCodeUseCaseProvider,
      Provider<VerificationCodeUseCase> verificationCodeUseCaseProvider,
      Provider<RecentVersionUseCase> recentVersionUseCaseProvider) {
    return new LoginPresenter_MembersInjector(mViewProvider, loginUseCaseProvider, getImgCodeUseCaseProvider, verificationCodeUseCaseProvider, recentVersionUseCaseProvider);
  }

  /**
   * Each call asks every provider for a value, in field order from the view to the version use
   * case; whether that value is a new instance depends on how the provider is scoped.
   */
  @Override
  public void injectMembers(LoginPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectLoginUseCase(instance, loginUseCaseProvider.get());
    injectGetImgCodeUseCase(instance, getImgCodeUseCaseProvider.get());
    injectVerificationCodeUseCase(instance, verificationCodeUseCaseProvider.get());
    injectRecentVersionUseCase(instance, recentVersionUseCaseProvider.get());
  }

  /**
   * These static setters let a single field be assigned without building an injector; they can
   * write the fields because LoginPresenter declares them package-private in this same package.
   */
  public static void injectMView(LoginPresenter instance, LoginContract.ILoginActivityView mView) {
    instance.mView = mView;
  }

  public static void injectLoginUseCase(LoginPresenter instance, LoginUseCase loginUseCase) {
    instance.loginUseCase = loginUseCase;
  }

  public static void injectGetImgCodeUseCase(LoginPresenter instance,
      GetImgCodeUseCase getImgCodeUseCase) {
    instance.getImgCodeUseCase = getImgCodeUseCase;
  }

  public static void injectVerificationCodeUseCase(LoginPresenter instance,
      VerificationCodeUseCase verificationCodeUseCase) {
    instance.verificationCodeUseCase = verificationCodeUseCase;
  }

  public static void injectRecentVersionUseCase(LoginPresenter instance,
      RecentVersionUseCase recentVersionUseCase) {
    instance.recentVersionUseCase = recentVersionUseCase;
  }
}
