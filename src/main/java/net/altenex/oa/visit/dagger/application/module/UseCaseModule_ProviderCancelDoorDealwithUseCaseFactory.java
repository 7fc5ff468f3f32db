/*
 * Adapts UseCaseModule's CancelDoorDealwithUseCase method to the Factory interface. A module
 * instance and a VisitRepository provider go in, and each get returns a checked, newly built use
 * case.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.CancelDoorDealwithUseCase;

public final class UseCaseModule_ProviderCancelDoorDealwithUseCaseFactory implements Factory<CancelDoorDealwithUseCase> {
  private final UseCaseModule module;

  /**
   * Held unresolved until get; construction only stores the reference.
   */
  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderCancelDoorDealwithUseCaseFactory(
      UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public CancelDoorDealwithUseCase get() {
    // The repository is fetched while the argument is evaluated, before the module method runs; a
    // null result throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providerCancelDoorDealwithUseCase(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CancelDoorDealwithUseCase> create(
      UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    // Wraps the constructor call and returns the result typed as Factory.
    return new UseCaseModule_ProviderCancelDoorDealwithUseCaseFactory(module, repositoryProvider);
  }

  /**
   * Proxies {@link UseCaseModule#providerCancelDoorDealwithUseCase(VisitRepository)}.
   */
  public static CancelDoorDealwithUseCase proxyProviderCancelDoorDealwithUseCase(
      UseCaseModule instance, VisitRepository repository) {
    // Returns the module result unchecked.
    return instance.providerCancelDoorDealwithUseCase(repository);
  }
}
