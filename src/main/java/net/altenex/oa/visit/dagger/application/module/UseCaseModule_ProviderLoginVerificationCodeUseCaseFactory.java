/*
 * Produces VerificationCodeUseCase through UseCaseModule.providerLoginVerificationCodeUseCase, so
 * the factory name, the module method name and the returned type all differ. Each get fetches a
 * VisitRepository from the provider and calls the module once.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.VerificationCodeUseCase;

/**
 * Factory for VerificationCodeUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderLoginVerificationCodeUseCaseFactory implements Factory<VerificationCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderLoginVerificationCodeUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public VerificationCodeUseCase get() {
    // When providerLoginVerificationCodeUseCase returns null, checkNotNull throws a
    // NullPointerException with this message instead of returning null. No caching happens here:
    // two calls give two module calls and two repository lookups.
    return Preconditions.checkNotNull(module.providerLoginVerificationCodeUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerificationCodeUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderLoginVerificationCodeUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerLoginVerificationCodeUseCase(VisitRepository)}. */
  public static VerificationCodeUseCase proxyProviderLoginVerificationCodeUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerLoginVerificationCodeUseCase(repository);
  }
}
