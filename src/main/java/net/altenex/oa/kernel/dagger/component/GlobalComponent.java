/*
 * Declares the singleton-scoped component over the four modules. Its accessor methods come from
 * the modules' Exposes interfaces, which DaggerGlobalComponent implements as getRetrofit,
 * getOkHttpClient and getBoxStore.
 */
package net.altenex.oa.kernel.dagger.component;

import dagger.Component;

import javax.inject.Singleton;

import net.altenex.oa.kernel.dagger.module.ApplicationModule;
import net.altenex.oa.kernel.dagger.module.GlobalUseCaseModule;
import net.altenex.oa.kernel.dagger.module.LocalModule;
import net.altenex.oa.kernel.dagger.module.RemoteModule;

@Component(modules = {RemoteModule.class, LocalModule.class, GlobalUseCaseModule.class,
    ApplicationModule.class})
@Singleton
public interface GlobalComponent extends RemoteModule.Exposes, LocalModule.Exposes, GlobalUseCaseModule.Exposes {
}
