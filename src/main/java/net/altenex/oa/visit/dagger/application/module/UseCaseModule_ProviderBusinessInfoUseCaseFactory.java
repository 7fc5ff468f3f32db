/*
 * Produces BusinessInfoUseCase values by feeding a VisitRepository from its provider into
 * UseCaseModule.providerBusinessInfoUseCase, rejecting null on the get path.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.BusinessInfoUseCase;

public final class UseCaseModule_ProviderBusinessInfoUseCaseFactory implements Factory<BusinessInfoUseCase> {
  private final UseCaseModule module;

  /**
   * Left unread until get, so building this factory does not resolve a repository.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderBusinessInfoUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BusinessInfoUseCase get() {  
    // Because UseCaseModule builds a new object per call, each get here yields a distinct use
    // case; a null instead raises NullPointerException.
    return Preconditions.checkNotNull(module.providerBusinessInfoUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BusinessInfoUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {  
    return new UseCaseModule_ProviderBusinessInfoUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerBusinessInfoUseCase(VisitRepository)}. */
  public static BusinessInfoUseCase proxyProviderBusinessInfoUseCase(UseCaseModule instance, VisitRepository repository) {
    // The caller supplies the repository directly and receives whatever the module returns, null
    // included.
    return instance.providerBusinessInfoUseCase(repository);
  }
}
