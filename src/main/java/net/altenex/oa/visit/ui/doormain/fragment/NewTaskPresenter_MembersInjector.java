/*
 * Sets the presenter's three injected fields from their providers. injectMembers takes one value
 * from each provider per call and assigns, in order, the view, the resource-handling use case and
 * the list use case. These go directly into package-visible fields. The static setters allow each
 * field to be set on its own.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;

public final class NewTaskPresenter_MembersInjector
    implements MembersInjector<NewTaskPresenter> {
  private final Provider<NewTaskContract.INewTaskFragmentView> mViewProvider;

  private final Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider;

  private final Provider<ResourcesListUseCase> resourcesListUseCaseProvider;

  /**
   * Only stores the providers; nothing is fetched from them until injectMembers runs.
   */
  public NewTaskPresenter_MembersInjector(
      Provider<NewTaskContract.INewTaskFragmentView> mViewProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider,
      Provider<ResourcesListUseCase> resourcesListUseCaseProvider) {
    this.mViewProvider = mViewProvider;
    this.handleResourcesUseCaseProvider = handleResourcesUseCaseProvider;
    this.resourcesListUseCaseProvider = resourcesListUseCaseProvider;
  }

  public static MembersInjector<NewTaskPresenter> create(
      Provider<NewTaskContract.INewTaskFragmentView> mViewProvider,
      Provider<HandleResourcesUseCase> handleResourcesUseCaseProvider,
      Provider<ResourcesListUseCase> resourcesListUseCaseProvider) {
    return new NewTaskPresenter_MembersInjector(
        mViewProvider, handleResourcesUseCaseProvider, resourcesListUseCaseProvider);
  }

  @Override
  public void injectMembers(NewTaskPresenter instance) {
    // All three fields must be set before any load or tap handling, because getResourceList and
    // the handle methods call the view and use cases without null checks.
    injectMView(instance, mViewProvider.get());
    injectHandleResourcesUseCase(instance, handleResourcesUseCaseProvider.get());
    injectResourcesListUseCase(instance, resourcesListUseCaseProvider.get());
  }

  public static void injectMView(
      NewTaskPresenter instance, NewTaskContract.INewTaskFragmentView mView) {
    instance.mView = mView;
  }

  public static void injectHandleResourcesUseCase(
      NewTaskPresenter instance, HandleResourcesUseCase handleResourcesUseCase) {
    instance.handleResourcesUseCase = handleResourcesUseCase;
  }

  public static void injectResourcesListUseCase(
      NewTaskPresenter instance, ResourcesListUseCase resourcesListUseCase) {
    instance.resourcesListUseCase = resourcesListUseCase;
  }
}
