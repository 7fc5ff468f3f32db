/*
 * Factory for the WaiteProcess fragment presenter, built around one FragmentPresenterModule. get()
 * calls providerWaiteProcessFragmentPresenter on each request and stores nothing, so repeated
 * calls give distinct injected presenters. The static methods either create the factory or reach
 * the provider directly.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessContract;

public final class FragmentPresenterModule_ProviderWaiteProcessFragmentPresenterFactory implements Factory<WaiteProcessContract.IWaiteProcessFragmentPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderWaiteProcessFragmentPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public WaiteProcessContract.IWaiteProcessFragmentPresenter get() {
    // checkNotNull guards the provider's result and throws with this message on null, before the
    // value reaches the requester.
    return Preconditions.checkNotNull(module.providerWaiteProcessFragmentPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaiteProcessContract.IWaiteProcessFragmentPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderWaiteProcessFragmentPresenterFactory(module);
  }

  /**
   * Same provider call as get(), minus the null check, on a caller-supplied module.
   */
  public static WaiteProcessContract.IWaiteProcessFragmentPresenter proxyProviderWaiteProcessFragmentPresenter(
      FragmentPresenterModule instance) {
    return instance.providerWaiteProcessFragmentPresenter();
  }
}
