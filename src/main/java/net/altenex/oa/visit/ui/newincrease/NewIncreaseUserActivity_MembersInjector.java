/*
 * Copies the presenter and the address adapter from their Dagger providers into the activity's
 * package-private fields, with one provider lookup per field on each injectMembers call.
 */
package net.altenex.oa.visit.ui.newincrease;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;

public final class NewIncreaseUserActivity_MembersInjector implements MembersInjector<NewIncreaseUserActivity> {

  private final Provider<NewIncreaseUserContract.INewIncreaseUserPresenter> mPresenterProvider;

  private final Provider<ShowAddressAdapter> showAddressAdapterProvider;

  public NewIncreaseUserActivity_MembersInjector(
      Provider<NewIncreaseUserContract.INewIncreaseUserPresenter> mPresenterProvider,
      Provider<ShowAddressAdapter> showAddressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.showAddressAdapterProvider = showAddressAdapterProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<NewIncreaseUserActivity> create(
      Provider<NewIncreaseUserContract.INewIncreaseUserPresenter> mPresenterProvider,
      Provider<ShowAddressAdapter> showAddressAdapterProvider) {
    return new NewIncreaseUserActivity_MembersInjector(
        mPresenterProvider, showAddressAdapterProvider);
  }

  @Override
  public void injectMembers(NewIncreaseUserActivity instance) {
    // The presenter is set before the adapter; each get() runs once per injection, so whether
    // instances are shared depends on the providers' scopes.
    injectMPresenter(instance, mPresenterProvider.get());
    injectShowAddressAdapter(instance, showAddressAdapterProvider.get());
  }

  /**
   * Direct field writes from another class, which is why these activity fields cannot be private.
   */
  public static void injectMPresenter(
      NewIncreaseUserActivity instance, NewIncreaseUserContract.INewIncreaseUserPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectShowAddressAdapter(
      NewIncreaseUserActivity instance, ShowAddressAdapter showAddressAdapter) {
    instance.showAddressAdapter = showAddressAdapter;
  }
}
