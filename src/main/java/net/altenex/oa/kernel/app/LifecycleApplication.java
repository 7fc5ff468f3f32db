/*
 * Runs the host's start-up and passes each lifecycle callback on to the module ApplicationLikes.
 * attachBaseContext asks the subclass for the modules once and keeps them. onCreate then sets up
 * ARouter, preloading its route groups, and sets the image engine and status views. It then builds
 * the GlobalComponent from the subclass's base URL and database and hands that component to every
 * module. The stored array is the shared state: every later callback, and fetchApplicationLike,
 * walks it in registration order, so attachBaseContext must have run first, as Android does before
 * onCreate.
 */
package net.altenex.oa.kernel.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import io.objectbox.BoxStore;

import java.util.HashMap;
import java.util.Map;

import net.altenex.imageloader.glide.GlideImageEngine;
import net.altenex.lib.base.imageloader.ImageLoader;
import net.altenex.lib.base.loading.LoadingHelper;
import net.altenex.oa.kernel.dagger.component.DaggerGlobalComponent;
import net.altenex.oa.kernel.dagger.component.GlobalComponent;
import net.altenex.oa.kernel.dagger.module.ApplicationModule;
import net.altenex.oa.kernel.dagger.module.LocalModule;
import net.altenex.oa.kernel.dagger.module.RemoteModule;
import net.altenex.oa.kernel.loading.DefaultStatusViewCreator;

/**
 * Host application: builds the GlobalComponent, initialises ARouter, the image loader and the
 * loading views, and passes its lifecycle calls on to every module's ApplicationLike.
 */
public abstract class LifecycleApplication extends Application {

    /**
     * Set in attachBaseContext; its order is the order in which each module hears every callback.
     */
    private ApplicationLike[] applicationLikes;
    /**
     * Null until onCreate has built it, so getGlobalComponent returns null before then.
     */
    private GlobalComponent globalComponent;

    /**
     * The modules of this host; asked once, in attachBaseContext.
     */
    protected abstract ApplicationLike[] getAllApplicationLikes();

    /**
     * Called once in onCreate and handed to ApplicationModule as the base URL of the global
     * Retrofit.
     */
    protected abstract String getGlobalBaseUrl();

    /**
     * Called once in onCreate, after ARouter, the image loader and the status views are set up;
     * the store it returns goes to LocalModule.
     */
    protected abstract BoxStore initDatabase();

    protected abstract boolean isDebug();

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Stored before onCreate, so the loop there and every later callback reach these same
        // instances.
        applicationLikes = getAllApplicationLikes();
        for (ApplicationLike applicationLike : applicationLikes) {
            applicationLike.attachBaseContext(base);
        }
    }

    /**
     * Uses no PreferencesHelper (subclasses initialise it after super.onCreate()): the component
     * reads the saved host only when Retrofit is first built.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // Both switches are set before ARouter.init below.
        if (isDebug()) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        // ARouter finds its route tables by scanning the APK's dex files, which a JVM host has
        // none of: the tables of its own services and of this build (module name "visit", set in
        // the pom) are added before init, whose first navigation (to its interceptor service) needs
        // them. On a device this only loads the same groups early.
        try {
            // Group name to group class, merged from both roots.
            Map<String, Class<? extends IRouteGroup>> groups = new HashMap<>();
            for (String module : new String[]{"arouterapi", "visit"}) {
                ((IRouteRoot) Class.forName(Consts.ROUTE_ROOT_PAKCAGE + ".ARouter$$Root$$" + module).newInstance()).loadInto(groups);
            }
            for (Map.Entry<String, Class<? extends IRouteGroup>> group : groups.entrySet()) {
                // Each group class is instantiated and registered under its name, all before init.
                LogisticsCenter.addRouteGroupDynamic(group.getKey(), group.getValue().newInstance());
            }
        } catch (ReflectiveOperationException e) {
            // A root or group that cannot be loaded is only printed and start-up goes on; because
            // both modules share one try, a failure in the first root also skips the second.
            e.printStackTrace();
        }
        ARouter.init(this);
        // Set before the modules' onCreate, so module code can load images from its start.
        ImageLoader.getInstance().setImageEngine(new GlideImageEngine());
        LoadingHelper.setStatusViewCreator(new DefaultStatusViewCreator());

        // The subclass is asked for the base URL and database only here, after the global
        // libraries are ready.
        globalComponent = DaggerGlobalComponent.builder()
                .applicationModule(new ApplicationModule(this, getGlobalBaseUrl()))
                .localModule(new LocalModule(initDatabase()))
                .remoteModule(new RemoteModule())
                .build();

        // Modules are created in registration order, and all of them share this one component.
        for (ApplicationLike applicationLike : applicationLikes) {
            applicationLike.onCreate(this, globalComponent);
        }
    }

    public GlobalComponent getGlobalComponent() {
        return globalComponent;
    }

    /**
     * The registered module of that class (the same instance every time), or null when the host
     * has none.
     */
    public <T extends ApplicationLike> T fetchApplicationLike(Class<T> applicationLikeClass) {
        // A linear scan in registration order; isInstance also matches subclasses, so the first
        // module assignable to the class wins.
        for (ApplicationLike applicationLike : applicationLikes) {
            if (applicationLikeClass.isInstance(applicationLike)) {
                return applicationLikeClass.cast(applicationLike);
            }
        }
        return null;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // Each module hears the call after the framework's own handling, in registration order.
        for (ApplicationLike applicationLike : applicationLikes) {
            applicationLike.onTerminate();
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        for (ApplicationLike applicationLike : applicationLikes) {
            applicationLike.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        for (ApplicationLike applicationLike : applicationLikes) {
            applicationLike.onTrimMemory(level);
        }
    }
}
