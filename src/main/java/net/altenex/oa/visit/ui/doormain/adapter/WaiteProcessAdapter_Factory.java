/*
 * Dagger provider for WaiteProcessAdapter. create() hands out the static INSTANCE, and callers use
 * get() whenever they need an adapter. Nothing is passed to the constructor, since the adapter
 * takes no dependencies.
 */
package net.altenex.oa.visit.ui.doormain.adapter;

import dagger.internal.Factory;

/**
 * WaiteProcessAdapter的dagger工厂实现类
 */
public final class WaiteProcessAdapter_Factory implements Factory<WaiteProcessAdapter> {
    /**
     * Holds no state, so one shared instance serves every request.
     */
    private static final WaiteProcessAdapter_Factory INSTANCE = new WaiteProcessAdapter_Factory();

    @Override
    public WaiteProcessAdapter get() {
        // Returns a new adapter on each call, so each injection gets its own list and subjects.
        return new WaiteProcessAdapter();
    }

    public static Factory<WaiteProcessAdapter> create() {
        return INSTANCE;
    }

}
