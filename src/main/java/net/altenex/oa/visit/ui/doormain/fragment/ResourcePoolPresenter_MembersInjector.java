/*
 * Fills the presenter's view and its two use cases from providers by writing the package-visible
 * fields directly. injectMembers sets the view first, then the list use case, then the item-action
 * use case, taking a value from each provider per call. The static inject methods set one field
 * alone. All three must be set before initAdapterListener or any load runs, since those paths call
 * the view and the use cases.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;

public final class ResourcePoolPresenter_MembersInjector
    implements MembersInjector<ResourcePoolPresenter> {
  /**
   * Supplies the view contract that the presenter calls back for list results, confirmation
   * dialogs and toasts.
   */
  private final Provider<ResourcePoolContract.IResourcePoolFragmentView> mViewProvider;

  private final Provider<ResourcesListUseCase> resourcesListUseCaseProvider;

  private final Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider;

  public ResourcePoolPresenter_MembersInjector(
      Provider<ResourcePoolContract.IResourcePoolFragmentView> mViewProvider,
      Provider<ResourcesListUseCase> resourcesListUseCaseProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.resourcesListUseCaseProvider = resourcesListUseCaseProvider;
    this.handleResourcesUseCaseProvider = handleResourcesUseCaseProvider;
  }

  /**
   * Equivalent to the constructor: the providers are only stored, and nothing is resolved until
   * injectMembers.
   */
  public static MembersInjector<ResourcePoolPresenter> create(
      Provider<ResourcePoolContract.IResourcePoolFragmentView> mViewProvider,
      Provider<ResourcesListUseCase> resourcesListUseCaseProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider) {
    return new ResourcePoolPresenter_MembersInjector(
        mViewProvider, resourcesListUseCaseProvider, handleResourcesUseCaseProvider);
  }

  @Override
  public void injectMembers(ResourcePoolPresenter instance) {
    injectMView(instance, mViewProvider.get());
    injectResourcesListUseCase(instance, resourcesListUseCaseProvider.get());
    injectHandleResourcesUseCase(instance, handleResourcesUseCaseProvider.get());
  }

  public static void injectMView(
      ResourcePoolPresenter instance, ResourcePoolContract.IResourcePoolFragmentView mView) {
    instance.mView = mView;
  }

  public static void injectResourcesListUseCase(
      ResourcePoolPresenter instance, ResourcesListUseCase resourcesListUseCase) {
    instance.resourcesListUseCase = resourcesListUseCase;
  }

  public static void injectHandleResourcesUseCase(
      ResourcePoolPresenter instance, HandleResourcesUseCase handleResourcesUseCase) {
    instance.handleResourcesUseCase = handleResourcesUseCase;
  }
}
