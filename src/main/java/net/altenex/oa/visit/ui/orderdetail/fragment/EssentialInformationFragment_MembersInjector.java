/*
 * Fills an EssentialInformationFragment's presenter and adapter fields from two providers. The
 * constructor and create only keep the providers. injectMembers fetches one value from each and
 * passes it to a static setter, which assigns the package-visible field directly.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.orderdetail.adapter.ContentInforsAdapter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract.IEssentialInformationPresenter;

public final class EssentialInformationFragment_MembersInjector
    implements MembersInjector<EssentialInformationFragment> {
  private final Provider<IEssentialInformationPresenter> mPresenterProvider;

  private final Provider<ContentInforsAdapter> contentInforsAdapterProvider;

  public EssentialInformationFragment_MembersInjector(
      Provider<IEssentialInformationPresenter> mPresenterProvider,
      Provider<ContentInforsAdapter> contentInforsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.contentInforsAdapterProvider = contentInforsAdapterProvider;
  }

  public static MembersInjector<EssentialInformationFragment> create(
      Provider<IEssentialInformationPresenter> mPresenterProvider,
      Provider<ContentInforsAdapter> contentInforsAdapterProvider) {
    return new EssentialInformationFragment_MembersInjector(
        mPresenterProvider, contentInforsAdapterProvider);
  }

  @Override
  public void injectMembers(EssentialInformationFragment instance) {
    // The presenter is set before the adapter; trySetupData needs both, so injection must finish
    // before it runs.
    injectMPresenter(instance, mPresenterProvider.get());
    injectContentInforsAdapter(instance, contentInforsAdapterProvider.get());
  }

  public static void injectMPresenter(
      EssentialInformationFragment instance, IEssentialInformationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectContentInforsAdapter(
      EssentialInformationFragment instance, ContentInforsAdapter contentInforsAdapter) {
    instance.contentInforsAdapter = contentInforsAdapter;
  }
}
