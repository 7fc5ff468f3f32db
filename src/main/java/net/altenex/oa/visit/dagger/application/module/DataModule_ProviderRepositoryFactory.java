/*
 * Produces VisitRepository values: get first pulls an APIService from its provider, then passes it
 * to DataModule.providerRepository and checks the result for null.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.VisitRepository;

public final class DataModule_ProviderRepositoryFactory implements Factory<VisitRepository> {
  private final DataModule module;

  /**
   * Read on each get call, so the APIService is resolved only when a repository is requested, not
   * when the factory is built.
   */
  private final Provider<APIService> apiServiceProvider;

  public DataModule_ProviderRepositoryFactory(DataModule module, Provider<APIService> apiServiceProvider) {
    this.module = module;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public VisitRepository get() {  
    // The APIService is fetched before the module method runs; a null repository throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.providerRepository(apiServiceProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VisitRepository> create(DataModule module, Provider<APIService> apiServiceProvider) {  
    return new DataModule_ProviderRepositoryFactory(module, apiServiceProvider);
  }

  /** Proxies {@link DataModule#providerRepository(APIService)}. */
  public static VisitRepository proxyProviderRepository(DataModule instance, APIService apiService) {
    return instance.providerRepository(apiService);
  }
}
