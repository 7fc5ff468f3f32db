/*
 * Bridges UseCaseModule's AdministrativeAreaUseCase method to the Factory interface by pairing the
 * module instance with a lazily read VisitRepository provider.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.AdministrativeAreaUseCase;

public final class UseCaseModule_ProviderAdministrativeAreaUseCaseFactory implements Factory<AdministrativeAreaUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  /**
   * Stores both arguments as given; neither is checked or used until get runs.
   */
  public UseCaseModule_ProviderAdministrativeAreaUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AdministrativeAreaUseCase get() {  
    // The order is: repository from its provider first, then the module method, then the null
    // check, which throws NullPointerException with this message. Nothing is cached between calls.
    return Preconditions.checkNotNull(module.providerAdministrativeAreaUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AdministrativeAreaUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {  
    // Returns the same kind of object the constructor builds, typed as the Factory interface.
    return new UseCaseModule_ProviderAdministrativeAreaUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerAdministrativeAreaUseCase(VisitRepository)}. */
  public static AdministrativeAreaUseCase proxyProviderAdministrativeAreaUseCase(UseCaseModule instance, VisitRepository repository) {
    // Bypasses both the provider and the null check.
    return instance.providerAdministrativeAreaUseCase(repository);
  }
}
