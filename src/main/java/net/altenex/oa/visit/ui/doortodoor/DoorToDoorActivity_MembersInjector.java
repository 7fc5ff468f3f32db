/*
 * Fills the activity's two injected fields from their providers. injectMembers writes
 * showAddressAdapter first and mPresenter second, and the static helpers assign the fields
 * directly, so those fields must stay non-private and in this package.
 */
package net.altenex.oa.visit.ui.doortodoor;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;

public final class DoorToDoorActivity_MembersInjector implements MembersInjector<DoorToDoorActivity> {
  private final Provider<ShowAddressAdapter> showAddressAdapterProvider;

  private final Provider<DoorToDoorContract.IDoorToDoorPresenter> mPresenterProvider;

  public DoorToDoorActivity_MembersInjector(
      Provider<ShowAddressAdapter> showAddressAdapterProvider,
      Provider<DoorToDoorContract.IDoorToDoorPresenter> mPresenterProvider) {
    this.showAddressAdapterProvider = showAddressAdapterProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DoorToDoorActivity> create(
      Provider<ShowAddressAdapter> showAddressAdapterProvider,
      Provider<DoorToDoorContract.IDoorToDoorPresenter> mPresenterProvider) {
    return new DoorToDoorActivity_MembersInjector(showAddressAdapterProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(DoorToDoorActivity instance) {
    // Calls get() once per injection; whether the same instance comes back again depends on the
    // provider's scope.
    injectShowAddressAdapter(instance, showAddressAdapterProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectShowAddressAdapter(DoorToDoorActivity instance,
      ShowAddressAdapter showAddressAdapter) {
    instance.showAddressAdapter = showAddressAdapter;
  }

  public static void injectMPresenter(DoorToDoorActivity instance,
      DoorToDoorContract.IDoorToDoorPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
