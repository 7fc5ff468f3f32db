/*
 * Serves IOrderInformationView to the graph by handing each get() to
 * FragmentModule.providerOrderInformationView, which casts the wrapped fragment, and by turning a
 * null result into an error.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationContract;

public final class FragmentModule_ProviderOrderInformationViewFactory implements Factory<OrderInformationContract.IOrderInformationView> {
    private final FragmentModule module;

    public FragmentModule_ProviderOrderInformationViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public OrderInformationContract.IOrderInformationView get() {
        // The cast inside the module runs on every call. A null fragment is caught here as
        // NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.providerOrderInformationView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<OrderInformationContract.IOrderInformationView> create(FragmentModule module) {
        return new FragmentModule_ProviderOrderInformationViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerOrderInformationView()}. */
    public static OrderInformationContract.IOrderInformationView proxyProviderOrderInformationView(FragmentModule instance) {
        // Returns null unchecked if the module does.
        return instance.providerOrderInformationView();
    }
}
