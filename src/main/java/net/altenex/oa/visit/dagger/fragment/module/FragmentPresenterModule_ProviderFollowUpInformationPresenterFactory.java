/*
 * Exposes the FollowUpInformation presenter binding as a Dagger Factory over one
 * FragmentPresenterModule. Each get() asks providerFollowUpInformationPresenter for a new injected
 * presenter, and this class keeps no result of its own. The static create wraps a module, and the
 * proxy bypasses the factory entirely.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationContract;

public final class FragmentPresenterModule_ProviderFollowUpInformationPresenterFactory implements Factory<FollowUpInformationContract.IFollowUpInformationPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderFollowUpInformationPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public FollowUpInformationContract.IFollowUpInformationPresenter get() {
    // Wraps the provider call in checkNotNull, so a null from the module would throw a
    // NullPointerException with this message rather than reach the caller.
    return Preconditions.checkNotNull(module.providerFollowUpInformationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUpInformationContract.IFollowUpInformationPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderFollowUpInformationPresenterFactory(module);
  }

  /**
   * Invokes the module method as is, without the null guard that get() adds.
   */
  public static FollowUpInformationContract.IFollowUpInformationPresenter proxyProviderFollowUpInformationPresenter(
      FragmentPresenterModule instance) {
    return instance.providerFollowUpInformationPresenter();
  }
}
