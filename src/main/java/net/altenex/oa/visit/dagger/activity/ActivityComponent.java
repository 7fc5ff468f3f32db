/*
 * Dagger component for one activity, scoped with ActivityScope. It combines the application
 * component's bindings with two modules that wrap the given activity.
 */
package net.altenex.oa.visit.dagger.activity;

import dagger.Component;

import net.altenex.lib.base.dagger.ActivityScope;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.module.ActivityModule;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;

@ActivityScope
@Component(dependencies = ApplicationComponent.class, modules = { ActivityModule.class, ActivityPresenterModule.class })
public interface ActivityComponent extends ActivityComponentInjects , ActivityComponentExposes{

	final class Initializer {
		private Initializer() {
		}

		public static ActivityComponent init(DaggerActivity visitDaggerActivity , ApplicationComponent applicationComponent) {
			// Each call makes a new component and new module instances, so ActivityScope bindings
			// are cached only for the life of the component returned here.
			return DaggerActivityComponent.builder().applicationComponent(applicationComponent)
						   .activityPresenterModule(new ActivityPresenterModule(visitDaggerActivity))
						   .activityModule(new ActivityModule(visitDaggerActivity))
						   .build();
		}
	}
}
