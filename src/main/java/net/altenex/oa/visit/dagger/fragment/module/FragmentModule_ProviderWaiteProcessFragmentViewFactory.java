/*
 * Serves IWaiteProcessFragmentView to the graph. Each get() asks
 * FragmentModule.providerWaiteProcessFragmentView to cast the wrapped fragment and throws if the
 * answer is null.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessContract;

public final class FragmentModule_ProviderWaiteProcessFragmentViewFactory implements Factory<WaiteProcessContract.IWaiteProcessFragmentView> {
    private final FragmentModule module;

    public FragmentModule_ProviderWaiteProcessFragmentViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public WaiteProcessContract.IWaiteProcessFragmentView get() {
        // Nothing is cached here, so the component decides whether results are reused. A null
        // fragment surfaces as NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providerWaiteProcessFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<WaiteProcessContract.IWaiteProcessFragmentView> create(FragmentModule module) {
        // Each call builds a new factory tied to the given module.
        return new FragmentModule_ProviderWaiteProcessFragmentViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerWaiteProcessFragmentView()}. */
    public static WaiteProcessContract.IWaiteProcessFragmentView proxyProviderWaiteProcessFragmentView(FragmentModule instance) {
        return instance.providerWaiteProcessFragmentView();
    }
}
