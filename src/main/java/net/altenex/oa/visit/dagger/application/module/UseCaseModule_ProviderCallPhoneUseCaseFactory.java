/*
 * Gives the graph CallPhoneUseCase instances: get resolves a VisitRepository, calls
 * UseCaseModule.providerCallPhoneUseCase with it, and guards the result against null.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.CallPhoneUseCase;

public final class UseCaseModule_ProviderCallPhoneUseCaseFactory implements Factory<CallPhoneUseCase> {
  private final UseCaseModule module;

  /**
   * Queried once per get call; a provider that returns a new repository each time would give each
   * use case its own.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderCallPhoneUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CallPhoneUseCase get() {  
    // The null check throws NullPointerException with the message below, so callers of get never
    // receive null.
    return Preconditions.checkNotNull(module.providerCallPhoneUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CallPhoneUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {  
    return new UseCaseModule_ProviderCallPhoneUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerCallPhoneUseCase(VisitRepository)}. */
  public static CallPhoneUseCase proxyProviderCallPhoneUseCase(UseCaseModule instance, VisitRepository repository) {
    // Skips the provider and the null check.
    return instance.providerCallPhoneUseCase(repository);
  }
}
