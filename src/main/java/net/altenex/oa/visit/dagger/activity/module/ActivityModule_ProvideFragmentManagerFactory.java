/*
 * Exposes ActivityModule.provideFragmentManager as a Factory of the support-library
 * FragmentManager, so each get forwards to the module and returns its result after a null check.
 */
package net.altenex.oa.visit.dagger.activity.module;

import android.support.v4.app.FragmentManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Wraps the module call and rejects a null FragmentManager.
 */
public final class ActivityModule_ProvideFragmentManagerFactory implements Factory<FragmentManager> {
  private final ActivityModule module;

  public ActivityModule_ProvideFragmentManagerFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public FragmentManager get() {
    // A null FragmentManager from the module stops here with a NullPointerException carrying the
    // non-@Nullable message, instead of failing later at its first use.
    return Preconditions.checkNotNull(
        module.provideFragmentManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FragmentManager> create(ActivityModule module) {
    return new ActivityModule_ProvideFragmentManagerFactory(module);
  }

  /** Proxies {@link ActivityModule#provideFragmentManager()}. */
  public static FragmentManager proxyProvideFragmentManager(ActivityModule instance) {
    return instance.provideFragmentManager();
  }
}
