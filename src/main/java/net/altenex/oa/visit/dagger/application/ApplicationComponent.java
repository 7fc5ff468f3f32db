/*
 * Declares the visit application's dagger component, which depends on GlobalComponent for shared
 * bindings and installs four modules. ModuleSingleton scopes bindings to one component instance.
 * Provision and injection methods come from the two interfaces it extends, and Initializer
 * assembles it from the application object.
 */
package net.altenex.oa.visit.dagger.application;

import dagger.Component;

import net.altenex.lib.base.dagger.ModuleSingleton;
import net.altenex.oa.kernel.dagger.component.GlobalComponent;
import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.application.module.ApplicationLikeModule;
import net.altenex.oa.visit.dagger.application.module.DataModule;
import net.altenex.oa.visit.dagger.application.module.SampleRemoteModule;
import net.altenex.oa.visit.dagger.application.module.UseCaseModule;

@Component(dependencies = GlobalComponent.class,
        modules = {SampleRemoteModule.class, UseCaseModule.class, DataModule.class, ApplicationLikeModule.class})
@ModuleSingleton
public interface ApplicationComponent extends ApplicationComponentExposes, ApplicationComponentInjects {

    // Holds only the static init entry point; the private constructor prevents instances.
    final class Initializer {
        private Initializer() {}

        public static ApplicationComponent init(VisitApplicationLike applicationLike) {
            // Each call builds a new component, so the caller should keep the returned instance.
            // The global component is read from the application at this point, so it must already
            // exist. ApplicationLikeModule receives the application itself.
            return DaggerApplicationComponent.builder()
                    .globalComponent(applicationLike.getGlobalComponent())
                    .useCaseModule(new UseCaseModule())
                    .applicationLikeModule(new ApplicationLikeModule(applicationLike))
                    .dataModule(new DataModule())
                    .sampleRemoteModule(new SampleRemoteModule())
                    .build();
        }
    }

}
