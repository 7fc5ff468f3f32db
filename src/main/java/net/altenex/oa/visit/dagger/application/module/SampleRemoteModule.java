/*
 * Turns the injected Retrofit into an APIService implementation and provides it under the
 * ModuleSingleton scope.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.Module;
import dagger.Provides;

import net.altenex.lib.base.dagger.ModuleSingleton;
import net.altenex.oa.visit.data.api.APIService;

import retrofit2.Retrofit;

@Module
public class SampleRemoteModule {

    /**
     * Built on the global Retrofit, so the module shares its base URL, client and converters.
     */
    @Provides
    @ModuleSingleton
    APIService providerApiService(Retrofit retrofit) {
        return retrofit.create(APIService.class);
    }

    /**
     * A component extending this interface can return the APIService to callers outside the graph.
     */
    public interface Exposes {
        APIService getApiService();
    }
}
