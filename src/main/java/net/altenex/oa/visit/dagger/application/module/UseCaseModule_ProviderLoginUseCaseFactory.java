/*
 * Supplies LoginUseCase objects by passing a freshly resolved VisitRepository to
 * UseCaseModule.providerLoginUseCase on each get. A null return becomes a NullPointerException,
 * and the static proxy returns the module's value without that check.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.LoginUseCase;

/**
 * Factory for LoginUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderLoginUseCaseFactory implements Factory<LoginUseCase> {
  private final UseCaseModule module;

  /**
   * Resolved at get time rather than at construction, so the repository binding may still be lazy
   * or scoped when this factory is built.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderLoginUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginUseCase get() {
    return Preconditions.checkNotNull(module.providerLoginUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderLoginUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerLoginUseCase(VisitRepository)}. */
  public static LoginUseCase proxyProviderLoginUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerLoginUseCase(repository);
  }
}
