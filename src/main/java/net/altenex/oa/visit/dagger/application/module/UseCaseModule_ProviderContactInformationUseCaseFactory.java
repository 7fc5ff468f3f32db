/*
 * Turns UseCaseModule.providerContactInformationUseCase into a Factory: the constructor stores the
 * module and a VisitRepository provider, and get combines them on demand.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.ContactInformationUseCase;

public final class UseCaseModule_ProviderContactInformationUseCaseFactory implements Factory<ContactInformationUseCase> {
  private final UseCaseModule module;

  /**
   * Dereferenced only inside get, once per call.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderContactInformationUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ContactInformationUseCase get() {  
    // The nested calls run in order: repository provider, module method, null check. A null use
    // case raises NullPointerException with the message below, and no result is kept for later
    // calls.
    return Preconditions.checkNotNull(module.providerContactInformationUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ContactInformationUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {  
    return new UseCaseModule_ProviderContactInformationUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerContactInformationUseCase(VisitRepository)}. */
  public static ContactInformationUseCase proxyProviderContactInformationUseCase(UseCaseModule instance, VisitRepository repository) {
    // Static route that takes the module and repository as arguments; it neither resolves a
    // provider nor checks for null.
    return instance.providerContactInformationUseCase(repository);
  }
}
