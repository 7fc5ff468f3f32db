/*
 * Supplies NextFollowupUseCase by taking a VisitRepository from the held provider and handing it
 * to UseCaseModule.providerNextFollowupUseCase. The repository is looked up again on every get.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.NextFollowupUseCase;

/**
 * Factory for NextFollowupUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderNextFollowupUseCaseFactory implements Factory<NextFollowupUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderNextFollowupUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public NextFollowupUseCase get() {
    // A null from the module triggers a NullPointerException with the non-@Nullable message. Any
    // exception from the repository provider or the module propagates unchanged out of get.
    return Preconditions.checkNotNull(module.providerNextFollowupUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<NextFollowupUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderNextFollowupUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerNextFollowupUseCase(VisitRepository)}. */
  public static NextFollowupUseCase proxyProviderNextFollowupUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerNextFollowupUseCase(repository);
  }
}
