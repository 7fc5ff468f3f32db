/*
 * Application class for a standalone build. It registers a single VisitApplicationLike module with
 * LifecycleApplication, reports debug mode, and provides no ObjectBox store.
 */
package net.altenex.dggsdk;

import android.support.v7.app.AppCompatDelegate;

import io.objectbox.BoxStore;

import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.kernel.app.ApplicationLike;
import net.altenex.oa.kernel.app.LifecycleApplication;
import net.altenex.oa.visit.VisitApplicationLike;

public class AloneApplication extends LifecycleApplication {

    @Override
    protected ApplicationLike[] getAllApplicationLikes() {
        // The array holds one module. LauncherActivity looks this same module up by class through
        // fetchApplicationLike when it builds its repository.
        return new ApplicationLike[]{new VisitApplicationLike()};
    }

    @Override
    public void onCreate() {
        super.onCreate();
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
        // Runs after super.onCreate, with this application passed in as the context.
        PreferencesHelper.init(this);
    }

    @Override
    protected String getGlobalBaseUrl() {
        return "http://api.example";
    }

    @Override
    protected BoxStore initDatabase() {
        // Returns null, so this build hands no ObjectBox store to LifecycleApplication.
        return null;
    }

    @Override
    protected boolean isDebug() {
        return true;
    }
}
