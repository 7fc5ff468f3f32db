/*
 * Binds each screen's view interface to the single DaggerFragment handed in, by casting that
 * fragment whenever the interface is requested. A FragmentComponent built around the fragment asks
 * for whichever view types its injection targets need. @FragmentScope makes the component keep the
 * first result for its lifetime. Only interfaces the fragment really implements can be requested
 * without failure.
 */
package net.altenex.oa.visit.dagger.fragment.module;

import dagger.Provides;

import net.altenex.lib.base.dagger.FragmentScope;
import net.altenex.oa.visit.base.DaggerFragment;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskContract;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolContract;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessContract;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationContract;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationContract;

@dagger.Module
public class FragmentModule {
    /**
     * Set once in the constructor and read by every provider through getDaggerFragment.
     */
    private final DaggerFragment fragment;

    public FragmentModule(DaggerFragment fragment) {
        super();
        this.fragment = fragment;
    }

    public DaggerFragment getDaggerFragment() {
        return fragment;
    }

    @Provides
    @FragmentScope
    NewTaskContract.INewTaskFragmentView providerNewTaskFragmentView(){
        // Fails with ClassCastException at injection time when the wrapped fragment does not
        // implement this interface, for example when a bill library fragment is asked for
        // INewTaskFragmentView. A null fragment casts to null, which the matching factory rejects.
        return (NewTaskContract.INewTaskFragmentView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    ResourcePoolContract.IResourcePoolFragmentView providerResourcePoolFragmentView(){
        return (ResourcePoolContract.IResourcePoolFragmentView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    WaiteProcessContract.IWaiteProcessFragmentView providerWaiteProcessFragmentView(){
        return (WaiteProcessContract.IWaiteProcessFragmentView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    EssentialInformationContract.IEssentialInformationView providerEssentialInformationView(){
        return (EssentialInformationContract.IEssentialInformationView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    FollowUpInformationContract.IFollowUpInformationView providerFollowUpInformationView(){
        return (FollowUpInformationContract.IFollowUpInformationView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    DoorToDoorInformationContract.IDoorToDoorInformationView providerDoorToDoorInformationView(){
        return (DoorToDoorInformationContract.IDoorToDoorInformationView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    OrderInformationContract.IOrderInformationView providerOrderInformationView(){
        return (OrderInformationContract.IOrderInformationView)getDaggerFragment();
    }

    @Provides
    @FragmentScope
    BillLibaryContract.IBillLibaryView providerBillLibaryView(){
        // The same cast rule holds for every provider in this module.
        return (BillLibaryContract.IBillLibaryView)getDaggerFragment();
    }
}
