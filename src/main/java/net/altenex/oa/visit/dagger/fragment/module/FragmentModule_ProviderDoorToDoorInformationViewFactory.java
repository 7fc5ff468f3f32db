/*
 * Serves IDoorToDoorInformationView to the graph. get() calls
 * FragmentModule.providerDoorToDoorInformationView, which casts the module's fragment to that
 * interface, and throws if the result is null. create binds the factory to one module; the static
 * proxy reaches the same method with no null check.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationContract;

public final class FragmentModule_ProviderDoorToDoorInformationViewFactory implements Factory<DoorToDoorInformationContract.IDoorToDoorInformationView> {
    private final FragmentModule module;

    public FragmentModule_ProviderDoorToDoorInformationViewFactory(FragmentModule module) {
        this.module = module;
    }

    @Override
    public DoorToDoorInformationContract.IDoorToDoorInformationView get() {
        // A fragment of the wrong type fails earlier, inside the module, with ClassCastException;
        // only a null fragment reaches this check.
        return Preconditions.checkNotNull(
                module.providerDoorToDoorInformationView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DoorToDoorInformationContract.IDoorToDoorInformationView> create(FragmentModule module) {
        return new FragmentModule_ProviderDoorToDoorInformationViewFactory(module);
    }

    /** Proxies {@link FragmentModule#providerDoorToDoorInformationView()}. */
    public static DoorToDoorInformationContract.IDoorToDoorInformationView proxyProviderDoorToDoorInformationView(FragmentModule instance) {
        return instance.providerDoorToDoorInformationView();
    }
}
