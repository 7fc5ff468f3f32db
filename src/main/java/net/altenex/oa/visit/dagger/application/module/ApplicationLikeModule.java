/*
 * Makes the single VisitApplicationLike given to the constructor available for injection, together
 * with the Application it wraps, both under the ModuleSingleton scope.
 */
package net.altenex.oa.visit.dagger.application.module;

import android.app.Application;

import dagger.Module;
import dagger.Provides;

import net.altenex.lib.base.dagger.ModuleSingleton;
import net.altenex.oa.visit.VisitApplicationLike;

@Module
public class ApplicationLikeModule {

    private final VisitApplicationLike applicationLike;

    public ApplicationLikeModule(VisitApplicationLike applicationLike) {
        this.applicationLike = applicationLike;
    }

    @Provides
    @ModuleSingleton
    VisitApplicationLike providerApplicationLike() {
        return applicationLike;
    }

    /**
     * The host application the module was created in.
     */
    @Provides
    @ModuleSingleton
    Application providerApplication() {
        return applicationLike.getApplication();
    }

    /**
     * A component that extends this interface can hand both bindings to code outside the graph.
     */
    public interface Exposes {
        VisitApplicationLike application();

        Application getApplication();
    }
}
