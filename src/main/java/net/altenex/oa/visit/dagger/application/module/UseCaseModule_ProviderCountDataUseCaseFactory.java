/*
 * Supplies CountDataUseCase objects: every get pulls a VisitRepository from the held provider and
 * passes it to UseCaseModule.providerCountDataUseCase. A null from the module fails inside get
 * with a NullPointerException carrying the fixed message, while the static proxy calls the module
 * directly and skips that check.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.CountDataUseCase;

/**
 * Factory for CountDataUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderCountDataUseCaseFactory implements Factory<CountDataUseCase> {
  private final UseCaseModule module;

  /**
   * Queried again on every get, so whether successive use cases share one repository depends on
   * how this provider is scoped.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderCountDataUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CountDataUseCase get() {
    return Preconditions.checkNotNull(module.providerCountDataUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CountDataUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderCountDataUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerCountDataUseCase(VisitRepository)}. */
  public static CountDataUseCase proxyProviderCountDataUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerCountDataUseCase(repository);
  }
}
