/*
 * Supplies SaveRecordFollowUseCase by pulling a VisitRepository from repositoryProvider and
 * passing it to UseCaseModule.providerSaveRecordFollowUseCase. No result is stored, so repeated
 * gets each run the module method again.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.SaveRecordFollowUseCase;

/**
 * Factory for SaveRecordFollowUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderSaveRecordFollowUseCaseFactory implements Factory<SaveRecordFollowUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderSaveRecordFollowUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SaveRecordFollowUseCase get() {
    // A null from providerSaveRecordFollowUseCase is rejected here with a NullPointerException and
    // the fixed message. Exceptions from the provider or module pass through unchanged.
    return Preconditions.checkNotNull(module.providerSaveRecordFollowUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SaveRecordFollowUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderSaveRecordFollowUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerSaveRecordFollowUseCase(VisitRepository)}. */
  public static SaveRecordFollowUseCase proxyProviderSaveRecordFollowUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerSaveRecordFollowUseCase(repository);
  }
}
