/*
 * Supplies BillLibaryAdapter to dagger: create returns one shared factory, and each get call
 * builds a new adapter.
 */
package net.altenex.oa.visit.ui.intobilllibrary.adapter;

import dagger.internal.Factory;

/**
 * BillLibaryAdapter的dagger工厂实现类
 */
public final class BillLibaryAdapter_Factory implements Factory<BillLibaryAdapter> {
    private static final BillLibaryAdapter_Factory INSTANCE = new BillLibaryAdapter_Factory();

    @Override
    public BillLibaryAdapter get() {
        return new BillLibaryAdapter();
    }

    public static Factory<BillLibaryAdapter> create() {
        return INSTANCE;
    }

}
