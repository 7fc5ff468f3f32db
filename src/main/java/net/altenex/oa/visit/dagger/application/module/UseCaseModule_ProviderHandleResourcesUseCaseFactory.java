/*
 * Creates HandleResourcesUseCase by calling UseCaseModule.providerHandleResourcesUseCase with a
 * repository taken from repositoryProvider. Each get repeats both steps, so any reuse of instances
 * comes from outside this class.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.HandleResourcesUseCase;

/**
 * Factory for HandleResourcesUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderHandleResourcesUseCaseFactory implements Factory<HandleResourcesUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderHandleResourcesUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HandleResourcesUseCase get() {
    // Order matters only in that repositoryProvider.get runs before the module call; a failure
    // there propagates out of get unchanged. A null use case from the module throws a
    // NullPointerException with the fixed message.
    return Preconditions.checkNotNull(module.providerHandleResourcesUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HandleResourcesUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderHandleResourcesUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerHandleResourcesUseCase(VisitRepository)}. */
  public static HandleResourcesUseCase proxyProviderHandleResourcesUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerHandleResourcesUseCase(repository);
  }
}
