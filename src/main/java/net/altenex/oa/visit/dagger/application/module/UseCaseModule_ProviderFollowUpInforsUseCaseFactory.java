/*
 * Produces FollowUpInforsUseCase through UseCaseModule.providerFollowUpInforsUseCase, resolving
 * the VisitRepository argument from a provider on each get and rejecting a null result with a
 * NullPointerException.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.FollowUpInforsUseCase;

/**
 * Factory for FollowUpInforsUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderFollowUpInforsUseCaseFactory implements Factory<FollowUpInforsUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderFollowUpInforsUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FollowUpInforsUseCase get() {
    return Preconditions.checkNotNull(module.providerFollowUpInforsUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FollowUpInforsUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderFollowUpInforsUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerFollowUpInforsUseCase(VisitRepository)}. */
  public static FollowUpInforsUseCase proxyProviderFollowUpInforsUseCase(UseCaseModule instance, VisitRepository repository) {
    // This static path takes an explicit repository and module instance and returns the module's
    // result with no null check, so a null passes straight through; it does not use
    // repositoryProvider.
    return instance.providerFollowUpInforsUseCase(repository);
  }
}
