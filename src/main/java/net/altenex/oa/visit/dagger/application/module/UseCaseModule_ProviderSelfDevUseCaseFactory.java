/*
 * Provides SelfDevUseCase by handing a repository, looked up on every get, to
 * UseCaseModule.providerSelfDevUseCase. A null return becomes a NullPointerException, while the
 * static proxy skips that check.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.SelfDevUseCase;

/**
 * Factory for SelfDevUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderSelfDevUseCaseFactory implements Factory<SelfDevUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderSelfDevUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SelfDevUseCase get() {
    return Preconditions.checkNotNull(module.providerSelfDevUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelfDevUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    // Stores the arguments and nothing more; a null module or provider is not rejected here and
    // fails only at the first get.
    return new UseCaseModule_ProviderSelfDevUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerSelfDevUseCase(VisitRepository)}. */
  public static SelfDevUseCase proxyProviderSelfDevUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerSelfDevUseCase(repository);
  }
}
