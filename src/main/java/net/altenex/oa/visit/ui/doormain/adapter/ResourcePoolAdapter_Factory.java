/*
 * Dagger factory for ResourcePoolAdapter. create() hands out the one static INSTANCE, and each
 * get() builds a fresh adapter with its own list and subjects.
 */
package net.altenex.oa.visit.ui.doormain.adapter;

import dagger.internal.Factory;

/**
 * ResourcePoolAdapter的dagger工厂实现类
 */
public final class ResourcePoolAdapter_Factory implements Factory<ResourcePoolAdapter> {
    private static final ResourcePoolAdapter_Factory INSTANCE = new ResourcePoolAdapter_Factory();

    @Override
    public ResourcePoolAdapter get() {
        return new ResourcePoolAdapter();
    }

    public static Factory<ResourcePoolAdapter> create() {
        return INSTANCE;
    }

}
