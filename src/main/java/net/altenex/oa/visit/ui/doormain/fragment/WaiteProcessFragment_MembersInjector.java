/*
 * Fills the fragment's two injected fields, presenter first and then adapter, from providers given
 * at construction. The create factory and the constructor take the same two providers. The static
 * setters write the fields directly, which is why those fields are not private.
 */
package net.altenex.oa.visit.ui.doormain.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.doormain.adapter.WaiteProcessAdapter;

public final class WaiteProcessFragment_MembersInjector implements MembersInjector<WaiteProcessFragment> {
  /**
   * Providers are queried on each injectMembers call, so each injection takes whatever instance
   * the provider returns at that moment.
   */
  private final Provider<WaiteProcessContract.IWaiteProcessFragmentPresenter> mPresenterProvider;

  private final Provider<WaiteProcessAdapter> waiteProcessAdapterProvider;

  public WaiteProcessFragment_MembersInjector(
      Provider<WaiteProcessContract.IWaiteProcessFragmentPresenter> mPresenterProvider,
      Provider<WaiteProcessAdapter> waiteProcessAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.waiteProcessAdapterProvider = waiteProcessAdapterProvider;
  }

  public static MembersInjector<WaiteProcessFragment> create(
      Provider<WaiteProcessContract.IWaiteProcessFragmentPresenter> mPresenterProvider,
      Provider<WaiteProcessAdapter> waiteProcessAdapterProvider) {
    return new WaiteProcessFragment_MembersInjector(mPresenterProvider, waiteProcessAdapterProvider);
  }

  @Override
  public void injectMembers(WaiteProcessFragment instance) {
    // The presenter is set before the adapter; the fragment uses both together only later, in
    // trySetupData.
    injectMPresenter(instance, mPresenterProvider.get());
    injectWaiteProcessAdapter(instance, waiteProcessAdapterProvider.get());
  }

  public static void injectMPresenter(WaiteProcessFragment instance,
      WaiteProcessContract.IWaiteProcessFragmentPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectWaiteProcessAdapter(WaiteProcessFragment instance,
      WaiteProcessAdapter waiteProcessAdapter) {
    instance.waiteProcessAdapter = waiteProcessAdapter;
  }
}
