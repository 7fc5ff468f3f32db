/*
 * Sets the activity's two @Inject fields, the presenter and the address adapter, from the
 * providers it was built with. The constructor and create only keep the providers. Each
 * injectMembers call fetches one value from each provider, so whether instances are shared depends
 * on how those providers are scoped.
 */
package net.altenex.oa.visit.ui.contact;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.contact.adapter.ShowAddressAdapter;

public final class AddContactActivity_MembersInjector implements MembersInjector<AddContactActivity> {
  private final Provider<AddContactContract.IAddContactPresenter> mPresenterProvider;

  private final Provider<ShowAddressAdapter> showAddressAdapterProvider;

  public AddContactActivity_MembersInjector(
      Provider<AddContactContract.IAddContactPresenter> mPresenterProvider,
      Provider<ShowAddressAdapter> showAddressAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.showAddressAdapterProvider = showAddressAdapterProvider;
  }

  public static MembersInjector<AddContactActivity> create(
      Provider<AddContactContract.IAddContactPresenter> mPresenterProvider,
      Provider<ShowAddressAdapter> showAddressAdapterProvider) {
    return new AddContactActivity_MembersInjector(mPresenterProvider, showAddressAdapterProvider);
  }

  @Override
  public void injectMembers(AddContactActivity instance) {
    // The static setters can assign the fields directly because the fields are package-private and
    // the setters live in the same package.
    injectMPresenter(instance, mPresenterProvider.get());
    injectShowAddressAdapter(instance, showAddressAdapterProvider.get());
  }

  public static void injectMPresenter(AddContactActivity instance,
      AddContactContract.IAddContactPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectShowAddressAdapter(AddContactActivity instance,
      ShowAddressAdapter showAddressAdapter) {
    instance.showAddressAdapter = showAddressAdapter;
  }
}
