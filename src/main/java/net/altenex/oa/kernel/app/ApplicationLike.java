/*
 * Declares a pluggable IProvider whose methods mirror the Android Application callbacks; its
 * getters expose a LifecycleApplication and GlobalComponent of the same types that onCreate
 * receives.
 */
package net.altenex.oa.kernel.app;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

import net.altenex.oa.kernel.dagger.component.GlobalComponent;

public interface ApplicationLike extends IProvider {

    void init(Context context);

    void onCreate(LifecycleApplication application, GlobalComponent globalComponent);

    void onTerminate();

    void onLowMemory();

    void onTrimMemory(int level);

    void attachBaseContext(Context baseContext);

    LifecycleApplication getApplication();

    GlobalComponent getGlobalComponent();
}
