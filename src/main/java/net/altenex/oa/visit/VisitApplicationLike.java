/*
 * Receives the visit module's lifecycle callbacks through the ApplicationLike interface and keeps
 * the LifecycleApplication and GlobalComponent handed to onCreate so it can return them later. On
 * creation it starts the map SDK, analytics and the Fresco image loader, all against that stored
 * application, so onCreate must run before getApplication or getApplicationComponent is used. A
 * static block sets the default pull-to-refresh header for every SmartRefreshLayout once, when the
 * class loads. The module's own Dagger application component is built lazily on its first request
 * and then reused.
 */
package net.altenex.oa.visit;

import android.content.Context;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.multidex.MultiDex;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mapapi.SDKInitializer;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreater;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import net.altenex.lib.core.android.Logger;
import net.altenex.oa.kernel.app.ApplicationLike;
import net.altenex.oa.kernel.app.ApplicationLikeDefaults;
import net.altenex.oa.kernel.app.LifecycleApplication;
import net.altenex.oa.kernel.dagger.component.GlobalComponent;
import net.altenex.oa.visit.dagger.ComponentFactory;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;

/**
 * Registered under this ARouter path so it can be looked up by path rather than by class.
 */
@Route(path = "/visit/application/like")
public class VisitApplicationLike implements ApplicationLike {
    /**
     * Null until onCreate runs; getApplication returns this field as it is, so any earlier call
     * gets null.
     */
    private LifecycleApplication lifecycleApplication;
    private GlobalComponent globalComponent;

    static {

        //设置全局的Header构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreater(new DefaultRefreshHeaderCreater() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                layout.setPrimaryColorsId(R.color.base_black, android.R.color.white);//全局设置主题颜色
                return new ClassicsHeader(context).setSpinnerStyle(SpinnerStyle.Translate);//指定为经典Header
            }
        });
    }

    @Override
    public void init(Context context) {
        ApplicationLikeDefaults.init(this, context);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Override
    public void onCreate(LifecycleApplication lifecycleApplication, GlobalComponent globalComponent) {
        // Both fields are set first because every initializer below reads the application through
        // getApplication.
        this.lifecycleApplication = lifecycleApplication;
        this.globalComponent = globalComponent;

        SDKInitializer.initialize(getApplication());
        initUmeng();
        Fresco.initialize(getApplication());
    }

    private ApplicationComponent applicationComponent;

    /**
     * Builds the component on the first call and caches it; later calls reuse the same instance,
     * including the calls ComponentFactory makes for each activity or fragment.
     */
    public ApplicationComponent getApplicationComponent() {
        if (applicationComponent == null) {
            applicationComponent = ComponentFactory.createApplicationComponent(this);
            applicationComponent.inject(this);
        }
        return applicationComponent;
    }

    @Override
    public void onTrimMemory(int level) {
    }

    @Override
    public void onTerminate() {
        //这个函数在模拟环境中被调用。当该App的进程终止时会调用。在真实的设备环境中不会被调用。
        Logger.e("onTerminate");

    }

    @Override
    public void onLowMemory() {
        Logger.e("onLowMemory");
    }

    @Override
    public void attachBaseContext(Context base) {
        // Runs in attachBaseContext, before onCreate, so secondary dex files load before other
        // classes are touched; it uses the given base context, since getApplication() is set only
        // in onCreate.
        MultiDex.install(base);

    }

    @Override
    public LifecycleApplication getApplication() {
        return this.lifecycleApplication;
    }

    @Override
    public GlobalComponent getGlobalComponent() {
        return this.globalComponent;

    }

    private void initUmeng() {
        UMConfigure.init(getApplication(), UMConfigure.DEVICE_TYPE_PHONE, "");
        MobclickAgent.setScenarioType(getApplication(), MobclickAgent.EScenarioType.E_UM_NORMAL);
        // 1000 * 60 = 60000 ms, so the session-continuation interval is one minute.
        MobclickAgent.setSessionContinueMillis(1000 * 60);
    }
}
