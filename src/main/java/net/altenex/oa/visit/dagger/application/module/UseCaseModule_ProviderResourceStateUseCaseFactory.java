/*
 * Provides ResourceStateUseCase by handing a VisitRepository from the stored provider to
 * UseCaseModule.providerResourceStateUseCase. A null result makes get throw a
 * NullPointerException, while the static proxy returns it as is.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.ResourceStateUseCase;

/**
 * Factory for ResourceStateUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderResourceStateUseCaseFactory implements Factory<ResourceStateUseCase> {
  private final UseCaseModule module;

  /**
   * Asked for a repository once per get; if this provider returns a new object each time, every
   * use case gets its own repository.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderResourceStateUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResourceStateUseCase get() {
    return Preconditions.checkNotNull(module.providerResourceStateUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourceStateUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderResourceStateUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerResourceStateUseCase(VisitRepository)}. */
  public static ResourceStateUseCase proxyProviderResourceStateUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerResourceStateUseCase(repository);
  }
}
