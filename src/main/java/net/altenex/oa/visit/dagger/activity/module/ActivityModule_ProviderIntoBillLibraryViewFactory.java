/*
 * Gives Dagger a Factory over ActivityModule.providerIntoBillLibraryView. get re-invokes the
 * module each time and throws on null, while the static proxy forwards the call unchecked, so a
 * null could pass through there.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryContract;

public final class ActivityModule_ProviderIntoBillLibraryViewFactory implements Factory<IntoBillLibraryContract.IIntoBillLibraryView> {
  /**
   * The module passed in at construction; it never changes afterwards.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderIntoBillLibraryViewFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public IntoBillLibraryContract.IIntoBillLibraryView get() {
    // A null view from the module stops here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.providerIntoBillLibraryView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<IntoBillLibraryContract.IIntoBillLibraryView> create(ActivityModule module) {
    return new ActivityModule_ProviderIntoBillLibraryViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerIntoBillLibraryView()}. */
  public static IntoBillLibraryContract.IIntoBillLibraryView proxyProviderIntoBillLibraryView(ActivityModule instance) {
    return instance.providerIntoBillLibraryView();
  }
}
