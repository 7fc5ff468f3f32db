/*
 * Bridges ActivityModule.providerScreenInforView() into the Factory interface. get() asks the
 * module each time and throws a NullPointerException if it returns null, while the static proxy
 * returns the module's result unchecked.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.screen.ScreenInforContract;

public final class ActivityModule_ProviderScreenInforViewFactory implements Factory<ScreenInforContract.IScreenInforView> {
  private final ActivityModule module;

  public ActivityModule_ProviderScreenInforViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public ScreenInforContract.IScreenInforView get() {  
    // This class does no scoping, so every get() call reaches the module method again.
    return Preconditions.checkNotNull(
        module.providerScreenInforView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScreenInforContract.IScreenInforView> create(ActivityModule module) {  
    return new ActivityModule_ProviderScreenInforViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerScreenInforView()}. */
  public static ScreenInforContract.IScreenInforView proxyProviderScreenInforView(ActivityModule instance) {
    return instance.providerScreenInforView();
  }
}
