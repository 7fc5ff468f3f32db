/*
 * Binds the VisitRepository type to a VisitRepositoryImpl built around an APIService, and declares
 * an accessor interface for that repository.
 */
package net.altenex.oa.visit.dagger.application.module;

import dagger.Module;
import dagger.Provides;

import net.altenex.lib.base.dagger.ModuleSingleton;
import net.altenex.oa.visit.data.VisitRepositoryImpl;
import net.altenex.oa.visit.data.api.APIService;
import net.altenex.oa.visit.domain.VisitRepository;

@Module
public class DataModule {


    public static final String MODULE_NAME = "visit";

    @Provides
    @ModuleSingleton
    VisitRepository providerRepository(APIService apiService) {
        return new VisitRepositoryImpl(apiService);
    }

    public interface Exposes{
        VisitRepository getRepository();
    }
}
