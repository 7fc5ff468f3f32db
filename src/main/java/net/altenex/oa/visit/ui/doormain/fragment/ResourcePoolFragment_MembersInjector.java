/*
 * Fills the fragment's presenter and adapter from two providers by writing its package-visible
 * fields directly, so those fields must stay non-private. injectMembers takes a value from each
 * provider on every call, presenter first. The static methods let either field be set alone.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.doormain.adapter.ResourcePoolAdapter;

public final class ResourcePoolFragment_MembersInjector
    implements MembersInjector<ResourcePoolFragment> {
  private final Provider<ResourcePoolContract.IResourcePoolFragmentPresenter> mPresenterProvider;

  private final Provider<ResourcePoolAdapter> resourcePoolAdapterProvider;

  public ResourcePoolFragment_MembersInjector(
      Provider<ResourcePoolContract.IResourcePoolFragmentPresenter> mPresenterProvider,
      Provider<ResourcePoolAdapter> resourcePoolAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.resourcePoolAdapterProvider = resourcePoolAdapterProvider;
  }

  public static MembersInjector<ResourcePoolFragment> create(
      Provider<ResourcePoolContract.IResourcePoolFragmentPresenter> mPresenterProvider,
      Provider<ResourcePoolAdapter> resourcePoolAdapterProvider) {
    return new ResourcePoolFragment_MembersInjector(mPresenterProvider, resourcePoolAdapterProvider);
  }

  @Override
  public void injectMembers(ResourcePoolFragment instance) {
    // get() is called on each injection, so whether fragments share one presenter depends on how
    // the provider is scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectResourcePoolAdapter(instance, resourcePoolAdapterProvider.get());
  }

  public static void injectMPresenter(ResourcePoolFragment instance,
      ResourcePoolContract.IResourcePoolFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectResourcePoolAdapter(ResourcePoolFragment instance,
      ResourcePoolAdapter resourcePoolAdapter) {
    instance.resourcePoolAdapter = resourcePoolAdapter;
  }
}
