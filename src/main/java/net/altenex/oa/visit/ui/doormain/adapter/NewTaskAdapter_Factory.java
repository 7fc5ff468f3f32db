/*
 * Lets Dagger build NewTaskAdapter. create returns the single shared factory, and each get() makes
 * a new adapter with its own list and subjects.
 */
package net.altenex.oa.visit.ui.doormain.adapter;

import dagger.internal.Factory;

/**
 * NewTaskAdapter的dagger工厂实现类
 */
public final class NewTaskAdapter_Factory implements Factory<NewTaskAdapter> {
    private static final NewTaskAdapter_Factory INSTANCE = new NewTaskAdapter_Factory();

    @Override
    public NewTaskAdapter get() {
        return new NewTaskAdapter();
    }

    public static Factory<NewTaskAdapter> create() {
        return INSTANCE;
    }

}
