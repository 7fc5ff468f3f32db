/*
 * Fills the fragment's two @Inject fields from providers. injectMembers asks each provider for one
 * instance and writes it into the fragment, presenter first and then adapter. The static inject
 * methods assign the fields directly, so those fields cannot be private.
 */
package net.altenex.oa.visit.ui.intobilllibrary.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.intobilllibrary.adapter.BillLibaryAdapter;

public final class BillLibaryFragment_MembersInjector implements MembersInjector<BillLibaryFragment> {
  private final Provider<BillLibaryContract.IBillLibaryPresenter> mPresenterProvider;

  private final Provider<BillLibaryAdapter> billLibaryAdapterProvider;

  public BillLibaryFragment_MembersInjector(
      Provider<BillLibaryContract.IBillLibaryPresenter> mPresenterProvider,
      Provider<BillLibaryAdapter> billLibaryAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.billLibaryAdapterProvider = billLibaryAdapterProvider;
  }

  /**
   * Same as the constructor, and it keeps both providers for every later injectMembers call.
   */
  public static MembersInjector<BillLibaryFragment> create(
      Provider<BillLibaryContract.IBillLibaryPresenter> mPresenterProvider,
      Provider<BillLibaryAdapter> billLibaryAdapterProvider) {
    return new BillLibaryFragment_MembersInjector(mPresenterProvider, billLibaryAdapterProvider);
  }

  @Override
  public void injectMembers(BillLibaryFragment instance) {
    // Each call invokes get() once per field, so whether fragments share a presenter or adapter
    // depends on how those providers are scoped.
    injectMPresenter(instance, mPresenterProvider.get());
    injectBillLibaryAdapter(instance, billLibaryAdapterProvider.get());
  }

  public static void injectMPresenter(BillLibaryFragment instance,
      BillLibaryContract.IBillLibaryPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectBillLibaryAdapter(BillLibaryFragment instance,
      BillLibaryAdapter billLibaryAdapter) {
    instance.billLibaryAdapter = billLibaryAdapter;
  }
}
