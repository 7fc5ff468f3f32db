/*
 * Builds RecentVersionUseCase by passing a repository from repositoryProvider to
 * UseCaseModule.providerRecentVersionUseCase on every get. No instance is stored, so sharing one
 * use case relies on the scope of whatever provider wraps this factory.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.RecentVersionUseCase;

/**
 * Factory for RecentVersionUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderRecentVersionUseCaseFactory implements Factory<RecentVersionUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderRecentVersionUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public RecentVersionUseCase get() {
    // If the module method returns null, this throws a NullPointerException carrying the fixed
    // message; otherwise it returns exactly the module's object. Two calls here mean two module
    // calls.
    return Preconditions.checkNotNull(module.providerRecentVersionUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RecentVersionUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderRecentVersionUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerRecentVersionUseCase(VisitRepository)}. */
  public static RecentVersionUseCase proxyProviderRecentVersionUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerRecentVersionUseCase(repository);
  }
}
