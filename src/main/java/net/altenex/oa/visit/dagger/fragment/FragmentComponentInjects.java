/*
 * Lists the members-injection targets of the fragment component: eight fragments from the door
 * main, bill library and order detail screens, each paired with its presenter. A fragment or
 * presenter passes itself to the matching inject to have its @Inject members filled from the
 * fragment modules and the application graph.
 */
package net.altenex.oa.visit.dagger.fragment;

import net.altenex.oa.visit.ui.doormain.fragment.NewTaskFragment;
import net.altenex.oa.visit.ui.doormain.fragment.NewTaskPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolFragment;
import net.altenex.oa.visit.ui.doormain.fragment.ResourcePoolPresenter;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessFragment;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessPresenter;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryFragment;
import net.altenex.oa.visit.ui.intobilllibrary.fragment.BillLibaryPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.DoorToDoorInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.EssentialInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.FollowUpInformationPresenter;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationFragment;
import net.altenex.oa.visit.ui.orderdetail.fragment.OrderInformationPresenter;

public interface FragmentComponentInjects {
    /**
     * Dagger chooses the overload from the argument's static type, so an object passed as a
     * supertype receives only that supertype's injections. Each new fragment or presenter needs
     * its own entry here.
     */
    void inject(NewTaskFragment fragment);
    /**
     * Presenters are injected through the same component as their fragment, so they can draw on
     * fragment-scoped bindings such as the view interfaces FragmentModule derives from that
     * fragment.
     */
    void inject(NewTaskPresenter presenter);
    void inject(ResourcePoolFragment resourcePoolFragment);
    void inject(ResourcePoolPresenter resourcePoolPresenter);
    void inject(WaiteProcessFragment waiteProcessFragment);
    void inject(WaiteProcessPresenter waiteProcessPresenter);
    void inject(BillLibaryFragment billLibaryFragment);
    void inject(BillLibaryPresenter billLibaryPresenter);
    void inject(DoorToDoorInformationFragment doorToDoorInformationFragment);
    void inject(DoorToDoorInformationPresenter doorToDoorInformationPresenter);
    void inject(EssentialInformationFragment essentialInformationFragment);
    void inject(EssentialInformationPresenter essentialInformationPresenter);
    void inject(FollowUpInformationFragment followUpInformationFragment);
    void inject(FollowUpInformationPresenter followUpInformationPresenter);
    void inject(OrderInformationFragment orderInformationFragment);
    void inject(OrderInformationPresenter orderInformationPresenter);
}
