/*
 * Provides GetImgCodeUseCase objects. On each get, a VisitRepository is taken from the stored
 * provider and handed to UseCaseModule.providerGetImgCodeUseCase. A null from the module is turned
 * into a NullPointerException.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.GetImgCodeUseCase;

/**
 * Factory for GetImgCodeUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderGetImgCodeUseCaseFactory implements Factory<GetImgCodeUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderGetImgCodeUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetImgCodeUseCase get() {
    return Preconditions.checkNotNull(module.providerGetImgCodeUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetImgCodeUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    // Only wraps the arguments; neither the module nor the provider is touched until get runs, so
    // a null argument surfaces later, at the first get.
    return new UseCaseModule_ProviderGetImgCodeUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerGetImgCodeUseCase(VisitRepository)}. */
  public static GetImgCodeUseCase proxyProviderGetImgCodeUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerGetImgCodeUseCase(repository);
  }
}
