/*
 * Dagger factory for the HTTP cache directory: get() pulls the Application from its provider and
 * passes it to RemoteModule.provideCacheFile, failing on a null result.
 */
package net.altenex.oa.kernel.dagger.module;

import android.app.Application;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

/**
 * Adapts RemoteModule.provideCacheFile(Application) to a Provider. The application is resolved
 * only when get() is called.
 */
public final class RemoteModule_ProvideCacheFileFactory implements Factory<File> {
  private final RemoteModule module;

  /**
   * Supplies the Application whose cache dir holds the http_cache folder.
   */
  private final Provider<Application> applicationProvider;

  public RemoteModule_ProvideCacheFileFactory(
      RemoteModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public File get() {
    // Every call builds a fresh File; while the Application stays the same, it names the same
    // path.
    File provided = module.provideCacheFile(applicationProvider.get());
    // A non-@Nullable provider must never yield null, so null becomes a NullPointerException here.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<File> create(
      RemoteModule module, Provider<Application> applicationProvider) {
    return new RemoteModule_ProvideCacheFileFactory(module, applicationProvider);
  }

  /** Proxies {@link RemoteModule#provideCacheFile(Application)}. */
  public static File proxyProvideCacheFile(RemoteModule instance, Application application) {
    // Calls the module directly, skipping both the provider and the null check.
    return instance.provideCacheFile(application);
  }
}
