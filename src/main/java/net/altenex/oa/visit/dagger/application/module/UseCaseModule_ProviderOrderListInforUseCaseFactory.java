/*
 * Creates OrderListInforUseCase via UseCaseModule.providerOrderListInforUseCase, with the
 * VisitRepository drawn from a provider each time get runs. get rejects a null result.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.OrderListInforUseCase;

/**
 * Factory for OrderListInforUseCase; instance reuse comes from the component's scope, not from here.
 */
public final class UseCaseModule_ProviderOrderListInforUseCaseFactory implements Factory<OrderListInforUseCase> {
  private final UseCaseModule module;

  private final Provider<VisitRepository> repositoryProvider;

  public UseCaseModule_ProviderOrderListInforUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OrderListInforUseCase get() {
    return Preconditions.checkNotNull(module.providerOrderListInforUseCase(repositoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderListInforUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
    return new UseCaseModule_ProviderOrderListInforUseCaseFactory(module, repositoryProvider);
  }

  /** Proxies {@link UseCaseModule#providerOrderListInforUseCase(VisitRepository)}. */
  public static OrderListInforUseCase proxyProviderOrderListInforUseCase(UseCaseModule instance, VisitRepository repository) {
    // Calls the module directly with the given repository. There is no provider lookup and no null
    // check, so the caller must supply both arguments and handle a null return.
    return instance.providerOrderListInforUseCase(repository);
  }
}
