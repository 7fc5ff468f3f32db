/*
 * Sets the fragment's injected fields from two providers: mPresenter receives the contract
 * presenter and doorToDoorInforsAdapter receives the records adapter. create only wraps the
 * providers, and nothing is read from them until injectMembers runs. Each run asks each provider
 * again, so the values are as fresh as the providers make them.
 */
package net.altenex.oa.visit.ui.orderdetail.fragment;

import dagger.MembersInjector;

import javax.inject.Provider;

import net.altenex.oa.visit.ui.orderdetail.adapter.DoorToDoorInforsAdapter;

public final class DoorToDoorInformationFragment_MembersInjector
        implements MembersInjector<DoorToDoorInformationFragment> {
  /**
   * Holding the provider instead of a resolved value means the fragment gets its presenter only
   * when injectMembers is called.
   */
  private final Provider<DoorToDoorInformationContract.IDoorToDoorInformationPresenter>
      mPresenterProvider;

  private final Provider<DoorToDoorInforsAdapter> doorToDoorInforsAdapterProvider;

  public DoorToDoorInformationFragment_MembersInjector(
      Provider<DoorToDoorInformationContract.IDoorToDoorInformationPresenter> mPresenterProvider,
      Provider<DoorToDoorInforsAdapter> doorToDoorInforsAdapterProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.doorToDoorInforsAdapterProvider = doorToDoorInforsAdapterProvider;
  }

  public static MembersInjector<DoorToDoorInformationFragment> create(
      Provider<DoorToDoorInformationContract.IDoorToDoorInformationPresenter> mPresenterProvider,
      Provider<DoorToDoorInforsAdapter> doorToDoorInforsAdapterProvider) {
    // Every call builds a new injector around the same two providers.
    return new DoorToDoorInformationFragment_MembersInjector(
        mPresenterProvider, doorToDoorInforsAdapterProvider);
  }

  /**
   * The presenter is set before the adapter; each value comes from its own provider.
   */
  @Override
  public void injectMembers(DoorToDoorInformationFragment instance) {
    // Calling injectMembers twice on one fragment overwrites both fields with whatever the
    // providers return the second time.
    injectMPresenter(instance, mPresenterProvider.get());
    injectDoorToDoorInforsAdapter(instance, doorToDoorInforsAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mPresenter cannot be private.
   */
  public static void injectMPresenter(
      DoorToDoorInformationFragment instance,
      DoorToDoorInformationContract.IDoorToDoorInformationPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  /**
   * Writes the field directly, so doorToDoorInforsAdapter cannot be private.
   */
  public static void injectDoorToDoorInforsAdapter(
      DoorToDoorInformationFragment instance, DoorToDoorInforsAdapter doorToDoorInforsAdapter) {
    instance.doorToDoorInforsAdapter = doorToDoorInforsAdapter;
  }
}
