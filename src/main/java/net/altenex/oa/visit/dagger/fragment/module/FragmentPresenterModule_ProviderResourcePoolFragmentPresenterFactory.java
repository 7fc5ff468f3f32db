/*
 * Turns the ResourcePool presenter provider of FragmentPresenterModule into a Dagger Factory. The
 * module is fixed at construction, and each get() calls providerResourcePoolFragmentPresenter
 * again, so each call returns a new injected presenter. The static create and proxy cover wrapping
 * and direct invocation.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolContract;

public final class FragmentPresenterModule_ProviderResourcePoolFragmentPresenterFactory implements Factory<ResourcePoolContract.IResourcePoolFragmentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderResourcePoolFragmentPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public ResourcePoolContract.IResourcePoolFragmentPresenter get() {
    // The result is null-checked: a null would raise a NullPointerException with this message,
    // though the provider always returns a new object.
    return Preconditions.checkNotNull(module.providerResourcePoolFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourcePoolContract.IResourcePoolFragmentPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderResourcePoolFragmentPresenterFactory(module);
  }

  /**
   * Direct invocation with no factory and no null check. A null instance throws a
   * NullPointerException on the call.
   */
  public static ResourcePoolContract.IResourcePoolFragmentPresenter proxyProviderResourcePoolFragmentPresenter(
      FragmentPresenterModule instance) {
    return instance.providerResourcePoolFragmentPresenter();
  }
}
