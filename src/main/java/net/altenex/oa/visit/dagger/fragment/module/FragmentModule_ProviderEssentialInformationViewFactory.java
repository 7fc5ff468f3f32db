/*
 * Serves IEssentialInformationView to the graph by forwarding each get() to
 * FragmentModule.providerEssentialInformationView and rejecting null. The value comes from the
 * module's cast of its fragment.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract;

public final class FragmentModule_ProviderEssentialInformationViewFactory implements Factory<EssentialInformationContract.IEssentialInformationView> {
    private final FragmentModule module;

    public FragmentModule_ProviderEssentialInformationViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public EssentialInformationContract.IEssentialInformationView get() {
        // Each call re-runs the module's cast and caches nothing itself. A null fragment ends in
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.providerEssentialInformationView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<EssentialInformationContract.IEssentialInformationView> create(FragmentModule module) {
        return new FragmentModule_ProviderEssentialInformationViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerEssentialInformationView()}. */
    public static EssentialInformationContract.IEssentialInformationView proxyProviderEssentialInformationView(FragmentModule instance) {
        // Returns the module's result unchecked, null included, unlike get().
        return instance.providerEssentialInformationView();
    }
}
