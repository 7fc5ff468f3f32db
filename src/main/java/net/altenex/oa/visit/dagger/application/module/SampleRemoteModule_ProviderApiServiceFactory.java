/*
 * Produces APIService values from a Retrofit instance: get resolves the Retrofit provider, hands
 * the result to SampleRemoteModule.providerApiService, and rejects a null return.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import net.altenex.oa.visit.data.api.APIService;

import retrofit2.Retrofit;

public final class SampleRemoteModule_ProviderApiServiceFactory implements Factory<APIService> {
    private final SampleRemoteModule module;

    /**
     * Not queried at construction; each get call asks it for a Retrofit.
     */
    private final Provider<Retrofit> retrofitProvider;

    public SampleRemoteModule_ProviderApiServiceFactory(SampleRemoteModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public APIService get() {
        // A null service throws NullPointerException with the message below rather than being
        // returned.
        return Preconditions.checkNotNull(module.providerApiService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<APIService> create(SampleRemoteModule module, Provider<Retrofit> retrofitProvider) {
        return new SampleRemoteModule_ProviderApiServiceFactory(module, retrofitProvider);
    }

    /**
     * Proxies {@link SampleRemoteModule#providerApiService(Retrofit)}.
     */
    public static APIService proxyProviderApiService(SampleRemoteModule instance, Retrofit retrofit) {
        // Takes a Retrofit already in hand and returns the module result without a null check.
        return instance.providerApiService(retrofit);
    }
}
