/*
 * Wraps the screen-info presenter provider of ActivityPresenterModule in a dagger Factory. A
 * component obtains the presenter through get(), which forwards each request to the module and
 * refuses null.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.screen.ScreenInforContract;

public final class ActivityPresenterModule_ProviderScreenInforPresenterFactory implements Factory<ScreenInforContract.IScreenInforPresenter> {
  /**
   * Module instance fixed at construction; get() delegates to it.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderScreenInforPresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public ScreenInforContract.IScreenInforPresenter get() {  
    // Calls the module every time and holds no cached result. A null return throws with the quoted
    // message.
    return Preconditions.checkNotNull(module.providerScreenInforPresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenInforContract.IScreenInforPresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderScreenInforPresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerScreenInforPresenter()}. */
  public static ScreenInforContract.IScreenInforPresenter proxyProviderScreenInforPresenter(ActivityPresenterModule instance) {  
    // Direct static call into the module, without get()'s null check.
    return instance.providerScreenInforPresenter();
  }
}
