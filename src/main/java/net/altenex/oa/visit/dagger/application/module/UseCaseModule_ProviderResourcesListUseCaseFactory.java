/*
 * Produces ResourcesListUseCase through UseCaseModule.providerResourcesListUseCase, resolving the
 * VisitRepository argument from a provider each time. The static proxy offers the same module call
 * with a caller-given repository.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.ResourcesListUseCase;

/**
 * Factory for ResourcesListUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderResourcesListUseCaseFactory implements Factory<ResourcesListUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderResourcesListUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ResourcesListUseCase get() {
    // Lookup, then the module call, then the null check: a null use case causes a
    // NullPointerException with this message, so get never returns null.
    return Preconditions.checkNotNull(module.providerResourcesListUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ResourcesListUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderResourcesListUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerResourcesListUseCase(VisitRepository)}. */
  public static ResourcesListUseCase proxyProviderResourcesListUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerResourcesListUseCase(repository);
  }
}
