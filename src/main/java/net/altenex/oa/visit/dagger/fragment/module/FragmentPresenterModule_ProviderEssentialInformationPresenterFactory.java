/*
 * Connects FragmentPresenterModule to Dagger's Factory contract for
 * IEssentialInformationPresenter. The factory keeps the module it was created with, and get() runs
 * providerEssentialInformationPresenter on it each time, so each call yields a separately injected
 * presenter. The static helpers either wrap a module in a factory or invoke the provider directly.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract;

public final class FragmentPresenterModule_ProviderEssentialInformationPresenterFactory implements Factory<EssentialInformationContract.IEssentialInformationPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderEssentialInformationPresenterFactory(
      FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public EssentialInformationContract.IEssentialInformationPresenter get() {
    // Rejects a null from the provider by throwing a NullPointerException with this message. That
    // cannot happen here, because the provider returns the result of new.
    return Preconditions.checkNotNull(module.providerEssentialInformationPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EssentialInformationContract.IEssentialInformationPresenter> create(
      FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderEssentialInformationPresenterFactory(module);
  }

  /**
   * Same result as get() but with no null check, and it works on any module instance.
   */
  public static EssentialInformationContract.IEssentialInformationPresenter proxyProviderEssentialInformationPresenter(
      FragmentPresenterModule instance) {
    return instance.providerEssentialInformationPresenter();
  }
}
