/*
 * Adapts FragmentPresenterModule to Dagger's Factory interface for IBillLibaryPresenter. get()
 * calls providerBillLibaryPresenter on the stored module each time, and nothing is cached here.
 * The static create builds the factory, and the proxy calls the provider directly.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryContract;

public final class FragmentPresenterModule_ProviderBillLibaryPresenterFactory implements Factory<BillLibaryContract.IBillLibaryPresenter> {
  private final FragmentPresenterModule module;

  public FragmentPresenterModule_ProviderBillLibaryPresenterFactory(FragmentPresenterModule module) {
    this.module = module;
  }

  @Override
  public BillLibaryContract.IBillLibaryPresenter get() {
    // checkNotNull throws a NullPointerException carrying this message if the provider returns
    // null. The provider returns a freshly constructed object, so the check passes.
    return Preconditions.checkNotNull(module.providerBillLibaryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BillLibaryContract.IBillLibaryPresenter> create(FragmentPresenterModule module) {
    return new FragmentPresenterModule_ProviderBillLibaryPresenterFactory(module);
  }

  /**
   * Skips the null check and the factory object, returning exactly what the module method returns.
   */
  public static BillLibaryContract.IBillLibaryPresenter proxyProviderBillLibaryPresenter(FragmentPresenterModule instance) {
    return instance.providerBillLibaryPresenter();
  }
}
