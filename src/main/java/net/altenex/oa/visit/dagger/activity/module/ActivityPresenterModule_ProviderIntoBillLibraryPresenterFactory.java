/*
 * Hands the into-bill-library presenter to Dagger. Each get() goes to
 * ActivityPresenterModule.providerIntoBillLibraryPresenter(), which constructs the presenter and
 * injects it through the activity's component, so that component must already be available from
 * the activity when get() first runs. The result is then null-checked.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryContract;

public final class ActivityPresenterModule_ProviderIntoBillLibraryPresenterFactory implements Factory<IntoBillLibraryContract.IIntoBillLibraryPresenter> {
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderIntoBillLibraryPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override
  public IntoBillLibraryContract.IIntoBillLibraryPresenter get() {  
    return Preconditions.checkNotNull(
        module.providerIntoBillLibraryPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Building through create() keeps callers on the Factory interface, which exposes only get().
   */
  public static Factory<IntoBillLibraryContract.IIntoBillLibraryPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderIntoBillLibraryPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerIntoBillLibraryPresenter()}. */
  public static IntoBillLibraryContract.IIntoBillLibraryPresenter proxyProviderIntoBillLibraryPresenter(ActivityPresenterModule instance) {
    return instance.providerIntoBillLibraryPresenter();
  }
}
