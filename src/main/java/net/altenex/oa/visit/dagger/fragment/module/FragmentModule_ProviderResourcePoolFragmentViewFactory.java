/*
 * Serves IResourcePoolFragmentView to the graph through
 * FragmentModule.providerResourcePoolFragmentView, which casts the module's fragment. get() adds a
 * null check, while the static proxy calls the module method bare.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolContract;

public final class FragmentModule_ProviderResourcePoolFragmentViewFactory implements Factory<ResourcePoolContract.IResourcePoolFragmentView> {
    private final FragmentModule module;

    public FragmentModule_ProviderResourcePoolFragmentViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public ResourcePoolContract.IResourcePoolFragmentView get() {
        // A fragment not implementing IResourcePoolFragmentView throws ClassCastException inside
        // the module. A null fragment reaches here and throws NullPointerException with this
        // message.
        return Preconditions.checkNotNull(
                module.providerResourcePoolFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResourcePoolContract.IResourcePoolFragmentView> create(FragmentModule module) {
        return new FragmentModule_ProviderResourcePoolFragmentViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerResourcePoolFragmentView()}. */
    public static ResourcePoolContract.IResourcePoolFragmentView proxyProviderResourcePoolFragmentView(FragmentModule instance) {
        return instance.providerResourcePoolFragmentView();
    }
}
