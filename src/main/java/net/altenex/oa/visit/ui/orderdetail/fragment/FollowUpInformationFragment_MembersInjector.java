/*
 * Fills the follow-up fragment's presenter and adapter fields, taking each value from its
 * provider. The static methods assign package-visible fields directly, so those fields cannot be
 * private and the fragment has to stay in this package.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.orderdetail.adapter.FollowUpInforsAdapter;

public final class FollowUpInformationFragment_MembersInjector
        implements MembersInjector<FollowUpInformationFragment> {
  /**
   * Providers are stored rather than values. Whether each get returns a fresh or a shared object
   * depends on the provider's scope.
   */
  private final Provider<FollowUpInformationContract.IFollowUpInformationPresenter>
      mPresenterProvider;

  private final Provider<FollowUpInforsAdapter> followUpInforsAdapterProvider;

  public FollowUpInformationFragment_MembersInjector(
      Provider<FollowUpInformationContract.IFollowUpInformationPresenter> mPresenterProvider,
      Provider<FollowUpInforsAdapter> followUpInforsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.followUpInforsAdapterProvider = followUpInforsAdapterProvider;
  }

  public static MembersInjector<FollowUpInformationFragment> create(
      Provider<FollowUpInformationContract.IFollowUpInformationPresenter> mPresenterProvider,
      Provider<FollowUpInforsAdapter> followUpInforsAdapterProvider) {
    return new FollowUpInformationFragment_MembersInjector(
        mPresenterProvider, followUpInforsAdapterProvider);
  }

  /**
   * Each call takes one value from each provider and overwrites both fields, the presenter first
   * and then the adapter.
   */
  @Override
  public void injectMembers(FollowUpInformationFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectFollowUpInforsAdapter(instance, followUpInforsAdapterProvider.get());
  }

  /**
   * Static, so a component can set this single field without an injector instance.
   */
  public static void injectMPresenter(
      FollowUpInformationFragment instance,
      FollowUpInformationContract.IFollowUpInformationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectFollowUpInforsAdapter(
      FollowUpInformationFragment instance, FollowUpInforsAdapter followUpInforsAdapter) {
    instance.followUpInforsAdapter = followUpInforsAdapter;
  }
}
