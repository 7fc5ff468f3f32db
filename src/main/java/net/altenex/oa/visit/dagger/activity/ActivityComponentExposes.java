/*
 * Gathers every binding the activity component hands out directly: the application-level ones plus
 * those of its two modules.
 */
package net.altenex.oa.visit.dagger.activity;

import net.altenex.oa.visit.dagger.activity.module.ActivityModule;
import net.altenex.oa.visit.dagger.activity.module.ActivityPresenterModule;
import net.altenex.oa.visit.dagger.application.ApplicationComponentExposes;

public interface ActivityComponentExposes extends ApplicationComponentExposes , ActivityModule.Exposes , ActivityPresenterModule.Exposes{

}
