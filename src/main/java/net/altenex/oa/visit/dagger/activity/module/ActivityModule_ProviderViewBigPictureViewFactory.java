/*
 * Supplies the big-picture view by forwarding each get() to
 * ActivityModule.providerViewBigPictureView(). A null view is rejected with a
 * NullPointerException, whereas proxyProviderViewBigPictureView() forwards without any check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureContract;

public final class ActivityModule_ProviderViewBigPictureViewFactory implements Factory<ViewBigPictureContract.IViewBigPictureView> {
  /**
   * Final and set once in the constructor, so a given factory always reads from the same module.
   */
  private final ActivityModule module;

  public ActivityModule_ProviderViewBigPictureViewFactory(ActivityModule module) {  
    this.module = module;
  }

  @Override
  public ViewBigPictureContract.IViewBigPictureView get() {  
    return Preconditions.checkNotNull(
        module.providerViewBigPictureView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the Factory interface type, so callers depend only on get().
   */
  public static Factory<ViewBigPictureContract.IViewBigPictureView> create(ActivityModule module) {  
    return new ActivityModule_ProviderViewBigPictureViewFactory(module);
  }

  /** Proxies {@link ActivityModule#providerViewBigPictureView()}. */
  public static ViewBigPictureContract.IViewBigPictureView proxyProviderViewBigPictureView(ActivityModule instance) {
    return instance.providerViewBigPictureView();
  }
}
