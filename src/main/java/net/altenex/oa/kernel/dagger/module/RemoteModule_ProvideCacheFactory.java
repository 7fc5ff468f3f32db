/*
 * Wraps RemoteModule.provideCache for Dagger: get() takes the cache directory from its provider,
 * has the module build a Cache on it, and rejects a null result.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.internal.Factory;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;

/**
 * Adapts RemoteModule.provideCache(File) to a Provider. The cache file is resolved only when get()
 * is called.
 */
public final class RemoteModule_ProvideCacheFactory implements Factory<Cache> {
  /**
   * The module whose provideCache is called on every get().
   */
  private final RemoteModule module;

  private final Provider<File> cacheFileProvider;

  public RemoteModule_ProvideCacheFactory(RemoteModule module, Provider<File> cacheFileProvider) {
    this.module = module;
    this.cacheFileProvider = cacheFileProvider;
  }

  @Override
  public Cache get() {
    // Nothing is kept here: every get() builds a new Cache, so having a single instance depends on
    // the caller.
    Cache provided = module.provideCache(cacheFileProvider.get());
    // Keeps the rule that a non-@Nullable provider never yields null.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Cache> create(RemoteModule module, Provider<File> cacheFileProvider) {
    return new RemoteModule_ProvideCacheFactory(module, cacheFileProvider);
  }

  /** Proxies {@link RemoteModule#provideCache(File)}. */
  public static Cache proxyProvideCache(RemoteModule instance, File cacheFile) {
    // Calls the module directly with the given file, skipping both the provider and the null
    // check.
    return instance.provideCache(cacheFile);
  }
}
