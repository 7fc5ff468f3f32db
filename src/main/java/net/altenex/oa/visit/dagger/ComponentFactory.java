/*
 * Builds the module's Dagger components in one place. The activity and fragment components both
 * depend on the single application component held by VisitApplicationLike.
 */
package net.altenex.oa.visit.dagger;

import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;

public class ComponentFactory {

    /**
     * Holds only static methods and is never instantiated.
     */
    private ComponentFactory() {
    }

    public static ApplicationComponent createApplicationComponent(VisitApplicationLike visitApplicationLike) {
        return ApplicationComponent.Initializer.init(visitApplicationLike);
    }

    public static ActivityComponent createActivityComponent(DaggerActivity activity , VisitApplicationLike visitApplicationLike) {
        // getApplicationComponent builds that component lazily, so the first caller here triggers
        // its creation.
        return ActivityComponent.Initializer.init(activity,visitApplicationLike.getApplicationComponent());
    }

    public static FragmentComponent createFragmentComponent(DaggerFragment fragment , VisitApplicationLike visitApplicationLike) {
        return FragmentComponent.Initializer.init(fragment,visitApplicationLike.getApplicationComponent());
    }
}
