/*
 * Fills the presenter's two package-visible fields, the view and the resource-state use case, from
 * their providers. injectMembers takes one instance from each provider per call and assigns the
 * view before the use case, while the static helpers perform the same assignments with instances
 * that already exist. Both fields must be set before initArguments runs, since it uses each of
 * them.
 */
package net.altenex.oa.visit.ui.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.ResourceStateUseCase;
import net.altenex.oa.visit.ui.screen.ScreenInforContract.IScreenInforView;

public final class ScreenInforPresenter_MembersInjector implements MembersInjector<ScreenInforPresenter> {
  private final Provider<IScreenInforView> mViewProvider;

  private final Provider<ResourceStateUseCase> resourceStateUseCaseProvider;

  public ScreenInforPresenter_MembersInjector(Provider<IScreenInforView> mViewProvider,
      Provider<ResourceStateUseCase> resourceStateUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.resourceStateUseCaseProvider = resourceStateUseCaseProvider;
  }

  public static MembersInjector<ScreenInforPresenter> create(
      Provider<IScreenInforView> mViewProvider,
      Provider<ResourceStateUseCase> resourceStateUseCaseProvider) {
    return new ScreenInforPresenter_MembersInjector(mViewProvider, resourceStateUseCaseProvider);
  }

  @Override
  public void injectMembers(ScreenInforPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectResourceStateUseCase(instance, resourceStateUseCaseProvider.get());
  }

  /**
   * A direct field write with no null check, so a null view from the provider shows up only when a
   * presenter method uses it.
   */
  public static void injectMView(ScreenInforPresenter instance, IScreenInforView mView) {
    instance.mView = mView;
  }

  public static void injectResourceStateUseCase(ScreenInforPresenter instance,
      ResourceStateUseCase resourceStateUseCase) {
    instance.resourceStateUseCase = resourceStateUseCase;
  }
}
