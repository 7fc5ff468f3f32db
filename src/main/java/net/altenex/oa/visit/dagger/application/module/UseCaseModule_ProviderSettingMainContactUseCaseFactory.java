/*
 * Builds SettingMainContactUseCase by passing a VisitRepository from repositoryProvider to
 * UseCaseModule.providerSettingMainContactUseCase. Each get repeats the lookup and the module call
 * and stores nothing.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.SettingMainContactUseCase;

/**
 * Factory for SettingMainContactUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderSettingMainContactUseCaseFactory implements Factory<SettingMainContactUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderSettingMainContactUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SettingMainContactUseCase get() {
    // If the module returns null, checkNotNull throws a NullPointerException with this message.
    // Otherwise the module's object is returned as is, so two calls give two objects unless the
    // module itself returns a shared one.
    return Preconditions.checkNotNull(module.providerSettingMainContactUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingMainContactUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderSettingMainContactUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerSettingMainContactUseCase(VisitRepository)}. */
  public static SettingMainContactUseCase proxyProviderSettingMainContactUseCase(UseCaseModule instance, VisitRepository repository) {
    return instance.providerSettingMainContactUseCase(repository);
  }
}
