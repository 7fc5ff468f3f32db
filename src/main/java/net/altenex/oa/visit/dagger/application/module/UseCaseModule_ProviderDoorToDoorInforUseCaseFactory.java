/*
 * Builds DoorToDoorInforUseCase instances by feeding a repository from repositoryProvider into
 * UseCaseModule.providerDoorToDoorInforUseCase. The create method and the constructor both just
 * store the module and provider; nothing runs until get is called.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.DoorToDoorInforUseCase;

/**
 * Factory for DoorToDoorInforUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderDoorToDoorInforUseCaseFactory implements Factory<DoorToDoorInforUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderDoorToDoorInforUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DoorToDoorInforUseCase get() {
    // The repository is fetched first, then the module is called, then the null check runs. If the
    // module returns null, this throws a NullPointerException with the message shown, so callers
    // of get never see null.
    return Preconditions.checkNotNull(module.providerDoorToDoorInforUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DoorToDoorInforUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderDoorToDoorInforUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerDoorToDoorInforUseCase(VisitRepository)}. */
  public static DoorToDoorInforUseCase proxyProviderDoorToDoorInforUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerDoorToDoorInforUseCase(repository);
  }
}
