/*
 * Serves INewTaskFragmentView to the graph. get() forwards to
 * FragmentModule.providerNewTaskFragmentView, which casts the module's fragment, and throws if
 * that gives null.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.doormain.fragment.NewTaskContract;

public final class FragmentModule_ProviderNewTaskFragmentViewFactory implements Factory<NewTaskContract.INewTaskFragmentView> {
    private final FragmentModule module;

    public FragmentModule_ProviderNewTaskFragmentViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public NewTaskContract.INewTaskFragmentView get() {
        // Only a null fragment reaches this failure; a fragment of another type fails earlier, in
        // the module, with ClassCastException.
        return Preconditions.checkNotNull(
                module.providerNewTaskFragmentView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NewTaskContract.INewTaskFragmentView> create(FragmentModule module) {
        return new FragmentModule_ProviderNewTaskFragmentViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerNewTaskFragmentView()}. */
    public static NewTaskContract.INewTaskFragmentView proxyProviderNewTaskFragmentView(FragmentModule instance) {
        // Bypasses the null check that get() applies, returning the module's result as is.
        return instance.providerNewTaskFragmentView();
    }
}
