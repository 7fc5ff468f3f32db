/*
 * Produces SignOutUseCase objects for the dependency graph. Each get() pulls a VisitRepository
 * from repositoryProvider, hands it to the module's providerSignOutUseCase and rejects a null
 * result.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.SignOutUseCase;

public final class UseCaseModule_ProviderSignOutUseCaseFactory implements Factory<SignOutUseCase> {
    private final UseCaseModule module;

    private final Provider<VisitRepository> repositoryProvider;

    public UseCaseModule_ProviderSignOutUseCaseFactory(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public SignOutUseCase get() {
        // A null use case throws NullPointerException with this message rather than reaching the
        // injected field. The repository is requested again on every call, so whether one is
        // shared depends on the provider's scope.
        return Preconditions.checkNotNull(
                module.providerSignOutUseCase(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignOutUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
        return new UseCaseModule_ProviderSignOutUseCaseFactory(module, repositoryProvider);
    }

    public static SignOutUseCase proxyProviderSignOutUseCase(UseCaseModule instance, VisitRepository repository) {
        return instance.providerSignOutUseCase(repository);
    }
}
