/*
 * Produces StartDoorToDoorUseCase objects for the graph by feeding a VisitRepository from
 * repositoryProvider into the module's providerStartDoorToDoorUseCase on each get(), and refusing
 * null.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.StartDoorToDoorUseCase;

public final class UseCaseModule_ProviderStartDoorToDoorUseCaseFactory  implements Factory<StartDoorToDoorUseCase> {

    private final UseCaseModule module;

    private final Provider<VisitRepository> repositoryProvider;

    public UseCaseModule_ProviderStartDoorToDoorUseCaseFactory(UseCaseModule module,
                                                               Provider<VisitRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public StartDoorToDoorUseCase get() {
        // The repository is resolved before the module method runs, so a failure in
        // repositoryProvider surfaces here. A null return throws NullPointerException carrying
        // this message.
        return Preconditions.checkNotNull(
                module.providerStartDoorToDoorUseCase(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<StartDoorToDoorUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
        return new UseCaseModule_ProviderStartDoorToDoorUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Skips both the Provider and the null check: the caller supplies the repository directly and
     * receives whatever the module returns, null included.
     */
    public static StartDoorToDoorUseCase proxyProviderStartDoorToDoorUseCase(UseCaseModule instance, VisitRepository visitRepository) {
        return instance.providerStartDoorToDoorUseCase(visitRepository);
    }
}
