/*
 * Holds the Application and base URL that the host passes in and offers each to the graph as a
 * singleton.
 */
package net.altenex.oa.kernel.dagger.module;

import android.app.Application;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Provides the Application and the base URL of the global Retrofit.
 */
@dagger.Module
public class ApplicationModule {

    private Application application;
    private String baseUrl;

    /**
     * Both values are stored as passed; nothing here checks them.
     */
    public ApplicationModule(Application application, String baseUrl) {
        this.application = application;
        this.baseUrl = baseUrl;
    }

    @Provides
    @Singleton
    Application providerApplication() {
        return application;
    }

    /**
     * The application's base URL; RemoteModule's interceptor points calls at the saved host.
     */
    @Provides
    @Singleton
    String providerBaseUrl() {
        return baseUrl;
    }
}
