/*
 * Creates SaveResourceVisitInfoUseCase objects by calling
 * UseCaseModule.providerSaveResourceVisitInfoUseCase with a repository that get takes from the
 * held provider. A null result makes get throw.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.SaveResourceVisitInfoUseCase;

/**
 * Factory for SaveResourceVisitInfoUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderSaveResourceVisitInfoUseCaseFactory implements Factory<SaveResourceVisitInfoUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderSaveResourceVisitInfoUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveResourceVisitInfoUseCase get() {
    return Preconditions.checkNotNull(module.providerSaveResourceVisitInfoUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveResourceVisitInfoUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderSaveResourceVisitInfoUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerSaveResourceVisitInfoUseCase(VisitRepository)}. */
  public static SaveResourceVisitInfoUseCase proxyProviderSaveResourceVisitInfoUseCase(UseCaseModule instance, VisitRepository repository) {
    // Bypasses repositoryProvider and the null check: the given repository goes straight to the
    // module, and a null result is returned unchanged, which the checked get path would have
    // rejected with a NullPointerException.
    return instance.providerSaveResourceVisitInfoUseCase(repository);
  }
}
