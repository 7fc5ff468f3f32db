/*
 * Supplies AddContactUseCase to the graph: get draws a VisitRepository from its provider, passes
 * it to UseCaseModule.providerAddContactUseCase, and refuses a null result.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.AddContactUseCase;

public final class UseCaseModule_ProviderAddContactUseCaseFactory implements Factory<AddContactUseCase> {
  private final UseCaseModule module;

  /**
   * Consulted on every get call rather than at construction, so the repository is resolved lazily.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderAddContactUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddContactUseCase get() {  
    // Each call builds a new use case through the module; a null return throws
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.providerAddContactUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddContactUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {  
    return new UseCaseModule_ProviderAddContactUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerAddContactUseCase(VisitRepository)}. */
  public static AddContactUseCase proxyProviderAddContactUseCase(UseCaseModule instance, VisitRepository repository) {
    // Direct call with an existing repository; no null check applies here.
    return instance.providerAddContactUseCase(repository);
  }
}
