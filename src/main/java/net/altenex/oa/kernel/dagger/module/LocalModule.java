/*
 * Hands a BoxStore created elsewhere to the graph; the instance is stored as given and returned by
 * every providerBoxStore call.
 */
package net.altenex.oa.kernel.dagger.module;

import dagger.Provides;

import io.objectbox.BoxStore;

import javax.inject.Singleton;

@dagger.Module
public class LocalModule {

    private BoxStore boxStore;

    public LocalModule(BoxStore boxStore) {
        this.boxStore = boxStore;
    }

    @Provides
    @Singleton
    BoxStore providerBoxStore() {
        return boxStore;
    }

    public interface Exposes {
        BoxStore getBoxStore();
    }

}
