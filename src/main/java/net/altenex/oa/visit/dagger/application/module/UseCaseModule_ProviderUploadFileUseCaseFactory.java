/*
 * Produces UploadFileUseCase objects for the graph. get() resolves a VisitRepository through
 * repositoryProvider, passes it to the module's providerUploadFileUseCase and returns the result
 * only if it is not null.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.domain.VisitRepository;
import net.altenex.oa.visit.domain.usecase.UploadFileUseCase;

public final class UseCaseModule_ProviderUploadFileUseCaseFactory  implements Factory<UploadFileUseCase> {

    private final UseCaseModule module;

    private final Provider<VisitRepository> repositoryProvider;

    public UseCaseModule_ProviderUploadFileUseCaseFactory(UseCaseModule module,
                                                               Provider<VisitRepository> repositoryProvider) {
        this.module = module;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public UploadFileUseCase get() {
        // Null from the module method becomes a NullPointerException with this message, so
        // injection fails at once instead of leaving a null use case in place.
        return Preconditions.checkNotNull(
                module.providerUploadFileUseCase(repositoryProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<UploadFileUseCase> create(UseCaseModule module, Provider<VisitRepository> repositoryProvider) {
        return new UseCaseModule_ProviderUploadFileUseCaseFactory(module, repositoryProvider);
    }

    /**
     * Unlike get(), this static path performs no null check.
     */
    public static UploadFileUseCase proxyProviderUploadFileUseCase(UseCaseModule instance, VisitRepository repository) {
        return instance.providerUploadFileUseCase(repository);
    }
}
