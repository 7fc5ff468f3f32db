/*
 * Dagger module that builds one presenter for each screen contract of an activity. Each @Provides
 * method constructs the concrete presenter, has the activity's component inject the presenter's
 * own fields, and returns it under its contract interface. The module keeps only the
 * DaggerActivity and asks it for the component on each call, so the activity must have its
 * component ready before any presenter is requested. Because every method is @ActivityScope, a
 * component carrying that scope keeps the first instance and reuses it for later requests.
 */
package net.altenex.oa.visit.dagger.activity.module;

import dagger.Provides;

import net.altenex.lib.base.dagger.ActivityScope;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.dagger.activity.ActivityComponent;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidContract;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidPresenter;
import net.altenex.oa.visit.ui.contact.AddContactContract;
import net.altenex.oa.visit.ui.contact.AddContactPresenter;
import net.altenex.oa.visit.ui.doormain.DoorMainContract;
import net.altenex.oa.visit.ui.doormain.DoorMainPresenter;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryContract;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryPresenter;
import net.altenex.oa.visit.ui.login.LoginContract;
import net.altenex.oa.visit.ui.login.LoginPresenter;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserContract;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserPresenter;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupContract;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupPresenter;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailContract;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailPresenter;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionContract;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionPresenter;
import net.altenex.oa.visit.ui.remark.RemarkContract;
import net.altenex.oa.visit.ui.remark.RemarkPresenter;
import net.altenex.oa.visit.ui.screen.ScreenInforContract;
import net.altenex.oa.visit.ui.screen.ScreenInforPresenter;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressContract;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressPresenter;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureContract;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPicturePresenter;

@dagger.Module
public class ActivityPresenterModule {
    /**
     * Source of the ActivityComponent. The module does not hold the component itself, so it always
     * uses whatever the activity returns at call time.
     */
    private final DaggerActivity daggerActivity;

    /**
     * The activity passed in is kept for the module's whole life; the module creates no presenters
     * until a provider method runs.
     */
    public ActivityPresenterModule(DaggerActivity daggerActivity) {
        this.daggerActivity = daggerActivity;
    }

    /**
     * Lets code outside the module reach the same component that injects the presenters.
     */
    public ActivityComponent getActivityComponent() {
        return daggerActivity.getActivityComponent();
    }

    /**
     * The scope annotation applies to each method separately; without it, each request would build
     * and inject a new presenter.
     */
    @Provides
    @ActivityScope
    DoorMainContract.IDoorMainPresenter providerDoorMainPresenter(){
        // The presenter is built with its no-argument constructor, so everything else it needs
        // must arrive through the inject call that follows.
        DoorMainPresenter presenter=new DoorMainPresenter();
        // Field injection has to happen before the return; a presenter handed out earlier would
        // still have its injected fields unset.
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    LoginContract.ILoginActivityPresenter providerLoginActivityPresenter() {
        // Same construct, inject and return pattern as the others. The login presenter is exposed
        // as ILoginActivityPresenter, the only contract here whose name contains Activity.
        LoginPresenter presenter=new LoginPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    DoorToDoorContract.IDoorToDoorPresenter providerDoorToDoorPresenter(){
        DoorToDoorPresenter presenter=new DoorToDoorPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    OrderDetailContract.IOrderDetailPresenter providerOrderDetailPresenter(){
        OrderDetailPresenter presenter=new OrderDetailPresenter();
        // The inject overload is chosen by the static type OrderDetailPresenter, so the component
        // must declare an inject method for this exact class.
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    ScreenInforContract.IScreenInforPresenter providerScreenInforPresenter(){
        ScreenInforPresenter presenter=new ScreenInforPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    AddContactContract.IAddContactPresenter providerAddContactPresenter(){
        AddContactPresenter presenter=new AddContactPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    RemarkContract.IRemarkPresenter providerRemarkPresenter(){
        RemarkPresenter presenter=new RemarkPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    BackInvalidContract.IBackInvalidPresenter providerBackInvalidPresenter(){
        BackInvalidPresenter presenter=new BackInvalidPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    ViewBigPictureContract.IViewBigPicturePresenter providerViewBigPicturePresenter(){
        ViewBigPicturePresenter presenter=new ViewBigPicturePresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    NewIncreaseUserContract.INewIncreaseUserPresenter providerNewIncreaseUserPresenter(){
        NewIncreaseUserPresenter presenter=new NewIncreaseUserPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    IntoBillLibraryContract.IIntoBillLibraryPresenter providerIntoBillLibraryPresenter(){
        // Adding a presenter means adding a method like this one plus a matching inject overload
        // on ActivityComponent.
        IntoBillLibraryPresenter presenter=new IntoBillLibraryPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    SelectDoorAddressContract.ISelectDoorAddressPresenter providerSelectDoorAddressPresenter(){
        SelectDoorAddressPresenter presenter=new SelectDoorAddressPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    NextFollowupContract.INextFollowupPresenter providerNextFollowupPresenter(){
        NextFollowupPresenter presenter=new NextFollowupPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    @Provides
    @ActivityScope
    OrderInstructionContract.IOrderInstructionPresenter providerOrderInstructionPresenter(){
        OrderInstructionPresenter presenter=new OrderInstructionPresenter();
        getActivityComponent().inject(presenter);
        return presenter;
    }

    public interface Exposes {

    }
}
