/*
 * Defines the fragment-scoped component that extends ApplicationComponent's graph with
 * FragmentModule and FragmentPresenterModule, and builds one per DaggerFragment through
 * Initializer.init.
 */
package net.altenex.oa.visit.dagger.fragment;

import dagger.Component;

import net.altenex.lib.base.dagger.FragmentScope;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;
import net.altenex.oa.visit.dagger.fragment.module.FragmentModule;
import net.altenex.oa.visit.dagger.fragment.module.FragmentPresenterModule;

@FragmentScope
@Component(dependencies = ApplicationComponent.class, modules = {FragmentModule.class, FragmentPresenterModule.class})
public interface FragmentComponent extends FragmentComponentInjects, FragmentComponentExposes {
    final class Initializer {
        public static FragmentComponent init(DaggerFragment daggerFragment, ApplicationComponent applicationComponent) {
            // Both modules wrap the same fragment, so each component serves that one fragment
            // only. build() fails with IllegalStateException if applicationComponent is left
            // unset.
            return DaggerFragmentComponent.builder()
                    .applicationComponent(applicationComponent)
                    .fragmentModule(new FragmentModule(daggerFragment))
                    .fragmentPresenterModule(new FragmentPresenterModule(daggerFragment))
                    .build();
        }
        /**
         * There are no instances; init is the only way in.
         */
        private Initializer() {
        }
    }
}
