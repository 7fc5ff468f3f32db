/*
 * Serves IFollowUpInformationView to the graph by delegating get() to
 * FragmentModule.providerFollowUpInformationView, which casts the wrapped fragment, and by
 * refusing a null result.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationContract;

public final class FragmentModule_ProviderFollowUpInformationViewFactory implements Factory<FollowUpInformationContract.IFollowUpInformationView> {
    private final FragmentModule module;

    public FragmentModule_ProviderFollowUpInformationViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public FollowUpInformationContract.IFollowUpInformationView get() {
        // A wrapped fragment lacking this interface throws ClassCastException inside the module
        // before this point. A null fragment yields null and throws NullPointerException here with
        // this message.
        return Preconditions.checkNotNull(
                module.providerFollowUpInformationView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FollowUpInformationContract.IFollowUpInformationView> create(FragmentModule module) {
        // Returns a fresh factory on each call, bound to the given module.
        return new FragmentModule_ProviderFollowUpInformationViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerFollowUpInformationView()}. */
    public static FollowUpInformationContract.IFollowUpInformationView proxyProviderFollowUpInformationView(FragmentModule instance) {
        return instance.providerFollowUpInformationView();
    }
}
