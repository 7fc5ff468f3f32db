/*
 * Fills the activity's two injected fields from Dagger providers. injectMembers asks each provider
 * for a value and writes it through the static helpers, presenter first and then adapter. The
 * helpers assign the fields directly, which is why those fields in SelectDoorAddressActivity
 * cannot be private.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.selectdoorAddress.adapter.SelectDoorAddressAdapter;

public final class SelectDoorAddressActivity_MembersInjector implements MembersInjector<SelectDoorAddressActivity> {
  private final Provider<SelectDoorAddressContract.ISelectDoorAddressPresenter> mPresenterProvider;

  private final Provider<SelectDoorAddressAdapter> selectDoorAddressAdapterProvider;

  public SelectDoorAddressActivity_MembersInjector(
      Provider<SelectDoorAddressContract.ISelectDoorAddressPresenter> mPresenterProvider,
      Provider<SelectDoorAddressAdapter> selectDoorAddressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.selectDoorAddressAdapterProvider = selectDoorAddressAdapterProvider;
  }

  public static MembersInjector<SelectDoorAddressActivity> create(
      Provider<SelectDoorAddressContract.ISelectDoorAddressPresenter> mPresenterProvider,
      Provider<SelectDoorAddressAdapter> selectDoorAddressAdapterProvider) {
    return new SelectDoorAddressActivity_MembersInjector(
        mPresenterProvider, selectDoorAddressAdapterProvider);
  }

  @Override
  public void injectMembers(SelectDoorAddressActivity instance) {
    // Each injectMembers call asks both providers again, so whether the same presenter or adapter
    // comes back depends on how the providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectSelectDoorAddressAdapter(instance, selectDoorAddressAdapterProvider.get());
  }

  public static void injectMPresenter(
      SelectDoorAddressActivity instance,
      SelectDoorAddressContract.ISelectDoorAddressPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectSelectDoorAddressAdapter(
      SelectDoorAddressActivity instance, SelectDoorAddressAdapter selectDoorAddressAdapter) {
    instance.selectDoorAddressAdapter = selectDoorAddressAdapter;
  }
}
