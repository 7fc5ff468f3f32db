/*
 * Serves IBillLibaryView to the graph by delegating get() to
 * FragmentModule.providerBillLibaryView, which casts the module's fragment, and by refusing null.
 * create wraps one module for reuse; the static proxy calls the provider directly without the null
 * check.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryContract;

public final class FragmentModule_ProviderBillLibaryViewFactory implements Factory<BillLibaryContract.IBillLibaryView> {
    private final FragmentModule module;

    public FragmentModule_ProviderBillLibaryViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public BillLibaryContract.IBillLibaryView get() {
        // A null fragment passes the module's cast as null and stops here with
        // NullPointerException and this message.
        return Preconditions.checkNotNull(
                module.providerBillLibaryView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BillLibaryContract.IBillLibaryView> create(FragmentModule module) {
        return new FragmentModule_ProviderBillLibaryViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerBillLibaryView()}. */
    public static BillLibaryContract.IBillLibaryView proxyProviderBillLibaryView(FragmentModule instance) {
        return instance.providerBillLibaryView();
    }
}
