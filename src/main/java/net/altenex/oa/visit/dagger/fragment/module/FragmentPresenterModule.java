/*
 * Dagger module that supplies one presenter for each fragment screen contract. Every @Provides
 * method follows the same steps: create the concrete presenter with new, have the fragment's
 * component inject that presenter's own dependencies, then return it typed only as the contract
 * interface. All providers draw on the single DaggerFragment given to the constructor. They fetch
 * its component at request time, so the fragment must already hold a working component before any
 * presenter is requested. The @FragmentScope on each provider lets a component of that scope reuse
 * one instance per contract rather than building a new one on each request.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.Provides;

import net.altenex.lib.base.dagger.FragmentScope;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.dagger.fragment.FragmentComponent;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskContract;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolContract;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessContract;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessPresenter;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryContract;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationPresenter;

@dagger.Module
public final class FragmentPresenterModule {
    /**
     * Sole source of the component for every provider. It is never null-checked, so a null
     * fragment fails only at the first presenter request, with a NullPointerException.
     */
    private final DaggerFragment daggerFragment;

    /**
     * Because of this argument Dagger cannot create the module itself, so it has to be built with
     * the fragment and handed to the component.
     */
    public FragmentPresenterModule(DaggerFragment daggerFragment) {
        this.daggerFragment = daggerFragment;
    }

    @FragmentScope
    private FragmentComponent getFragmentComponent() {
        // The component is looked up afresh on each call rather than stored, so providers see
        // whatever the fragment returns at that moment.
        return daggerFragment.getFragmentComponent();
    }

    private DaggerFragment getDaggerFragment() {
        return daggerFragment;
    }

    @Provides
    @FragmentScope
    NewTaskContract.INewTaskFragmentPresenter providerNewTaskFragmentPresenter() {
        NewTaskPresenter presenter = new NewTaskPresenter();
        // Injection happens before the return so the presenter's injected fields are filled before
        // the fragment sees it. Without this call those fields would stay unset.
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    /**
     * Maps ResourcePoolContract's presenter interface to ResourcePoolPresenter, built and injected
     * the same way as above.
     */
    @Provides
    @FragmentScope
    ResourcePoolContract.IResourcePoolFragmentPresenter providerResourcePoolFragmentPresenter() {
        ResourcePoolPresenter presenter = new ResourcePoolPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @FragmentScope
    WaiteProcessContract.IWaiteProcessFragmentPresenter providerWaiteProcessFragmentPresenter() {
        WaiteProcessPresenter presenter = new WaiteProcessPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @FragmentScope
    EssentialInformationContract.IEssentialInformationPresenter providerEssentialInformationPresenter() {
        EssentialInformationPresenter presenter = new EssentialInformationPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @FragmentScope
    FollowUpInformationContract.IFollowUpInformationPresenter providerFollowUpInformationPresenter() {
        FollowUpInformationPresenter presenter = new FollowUpInformationPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @FragmentScope
    DoorToDoorInformationContract.IDoorToDoorInformationPresenter providerDoorToDoorInformationPresenter() {
        DoorToDoorInformationPresenter presenter = new DoorToDoorInformationPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @FragmentScope
    OrderInformationContract.IOrderInformationPresenter providerOrderInformationPresenter() {
        OrderInformationPresenter presenter = new OrderInformationPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }

    /**
     * Last binding: IBillLibaryPresenter is backed by BillLibaryPresenter, using the same
     * create-then-inject order.
     */
    @Provides
    @FragmentScope
    BillLibaryContract.IBillLibaryPresenter providerBillLibaryPresenter() {
        BillLibaryPresenter presenter = new BillLibaryPresenter();
        getFragmentComponent().inject(presenter);
        return presenter;
    }
}
