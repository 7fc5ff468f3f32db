/*
 * Supplies ChangeStateUseCase through get by resolving a VisitRepository, passing it to
 * UseCaseModule.providerChangeStateUseCase, and failing on a null result.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.ChangeStateUseCase;

public final class UseCaseModule_ProviderChangeStateUseCaseFactory implements Factory<ChangeStateUseCase> {
  private final UseCaseModule module;

  /**
   * Read on each get call, not stored as a repository, so construction does not require the
   * repository to exist yet.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderChangeStateUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChangeStateUseCase get() {  
    // Each call creates a new use case through the module; null throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providerChangeStateUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ChangeStateUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {  
    return new UseCaseModule_ProviderChangeStateUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerChangeStateUseCase(VisitRepository)}. */
  public static ChangeStateUseCase proxyProviderChangeStateUseCase(UseCaseModule instance, VisitRepository repository) {
    // Uses a repository the caller already holds, without the null check.
    return instance.providerChangeStateUseCase(repository);
  }
}
