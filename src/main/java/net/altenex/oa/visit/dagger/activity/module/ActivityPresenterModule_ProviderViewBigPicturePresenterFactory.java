/*
 * Adapts the big-picture viewer presenter provider of ActivityPresenterModule to dagger's Factory
 * type. get() asks the module for a presenter on every call and throws if it receives null.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureContract;

public final class ActivityPresenterModule_ProviderViewBigPicturePresenterFactory implements Factory<ViewBigPictureContract.IViewBigPicturePresenter> {
  /**
   * Backing module whose provider method get() calls.
   */
  private final ActivityPresenterModule module;

  public ActivityPresenterModule_ProviderViewBigPicturePresenterFactory(ActivityPresenterModule module) {  
    this.module = module;
  }

  @Override 
  public ViewBigPictureContract.IViewBigPicturePresenter get() {  
    // The result is not kept between calls. A null return throws with the quoted message before it
    // can reach a field.
    return Preconditions.checkNotNull(module.providerViewBigPicturePresenter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ViewBigPictureContract.IViewBigPicturePresenter> create(ActivityPresenterModule module) {  
    return new ActivityPresenterModule_ProviderViewBigPicturePresenterFactory(module);
  }

  /** Proxies {@link ActivityPresenterModule#providerViewBigPicturePresenter()}. */
  public static ViewBigPictureContract.IViewBigPicturePresenter proxyProviderViewBigPicturePresenter(ActivityPresenterModule instance) {  
    // Calls the provider on the given module directly; null is not checked on this path.
    return instance.providerViewBigPicturePresenter();
  }
}
