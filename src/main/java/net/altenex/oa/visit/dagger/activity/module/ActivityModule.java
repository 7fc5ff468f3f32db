/*
 * Supplies one activity's bindings to ActivityComponent: the activity itself as both Activity and
 * Context, its support FragmentManager, and the same object cast to each screen's view contract.
 * Every binding is ActivityScope, so each is created once per component and reused for every
 * injection that component performs. A view binding is evaluated only when something in the graph
 * asks for it. That lets one module serve every screen, even though any one activity may implement
 * only its own contract.
 */
package net.altenex.oa.visit.dagger.activity.module;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import dagger.Module;
import dagger.Provides;

import net.altenex.lib.base.dagger.ActivityScope;
import net.altenex.oa.visit.base.DaggerActivity;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidContract;
import net.altenex.oa.visit.ui.contact.AddContactContract;
import net.altenex.oa.visit.ui.doormain.DoorMainContract;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorContract;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryContract;
import net.altenex.oa.visit.ui.login.LoginContract;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserContract;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupContract;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailContract;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionContract;
import net.altenex.oa.visit.ui.remark.RemarkContract;
import net.altenex.oa.visit.ui.screen.ScreenInforContract;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressContract;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureContract;

@Module
public class ActivityModule {

    /**
     * Set once in the constructor; every provider below returns this object or something taken
     * from it.
     */
    private final DaggerActivity daggerActivity;

    public ActivityModule(DaggerActivity daggerActivity) {
        this.daggerActivity = daggerActivity;
    }

    /**
     * Binding Context to the activity means injected code receives the activity here, not an
     * application context.
     */
    @Provides @ActivityScope
    Context provideActivityContext() {
        return daggerActivity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return daggerActivity;
    }

    /**
     * Private and not annotated, so Dagger does not treat it as a binding; only the view providers
     * call it.
     */
    private DaggerActivity getDaggerActivity() {
        return daggerActivity;
    }

    @Provides
    @ActivityScope
    FragmentManager provideFragmentManager() {
        // Read on first request and then held for the component's life, so it is always this
        // activity's own manager.
        return daggerActivity.getSupportFragmentManager();
    }

    /**
     * Each view provider casts the same activity. If that activity does not implement the
     * requested contract, the cast throws ClassCastException when the binding is first requested.
     * For example, an activity that implements only ILoginActivityView fails if something it
     * injects asks for IDoorMainView.
     */
    @Provides
    @ActivityScope
    DoorMainContract.IDoorMainView providerDoorMainView() {
        return (DoorMainContract.IDoorMainView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    LoginContract.ILoginActivityView providerLoginActivityView() {
        return (LoginContract.ILoginActivityView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    DoorToDoorContract.IDoorToDoorView providerDoorToDoorView() {
        return (DoorToDoorContract.IDoorToDoorView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    OrderDetailContract.IOrderDetailView providerOrderDetailView() {
        return (OrderDetailContract.IOrderDetailView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    ScreenInforContract.IScreenInforView providerScreenInforView() {
        return (ScreenInforContract.IScreenInforView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    AddContactContract.IAddContactView providerAddContactView() {
        return (AddContactContract.IAddContactView) getDaggerActivity();
    }


    @Provides
    @ActivityScope
    RemarkContract.IRemarkView providerRemarkView() {
        return (RemarkContract.IRemarkView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    BackInvalidContract.IBackInvalidView providerBackInvalidView() {
        return (BackInvalidContract.IBackInvalidView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    ViewBigPictureContract.IViewBigPictureView providerViewBigPictureView() {
        return (ViewBigPictureContract.IViewBigPictureView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    NewIncreaseUserContract.INewIncreaseUserView providerNewIncreaseUserView() {
        return (NewIncreaseUserContract.INewIncreaseUserView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    IntoBillLibraryContract.IIntoBillLibraryView providerIntoBillLibraryView() {
        return (IntoBillLibraryContract.IIntoBillLibraryView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    SelectDoorAddressContract.ISelectDoorAddressView providerSelectDoorAddressView() {
        return (SelectDoorAddressContract.ISelectDoorAddressView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    NextFollowupContract.INextFollowupView providerNextFollowupView() {
        return (NextFollowupContract.INextFollowupView) getDaggerActivity();
    }

    @Provides
    @ActivityScope
    OrderInstructionContract.IOrderInstructionView providerOrderInstructionView() {
        return (OrderInstructionContract.IOrderInstructionView) getDaggerActivity();
    }

    /**
     * Provision methods that let code holding the component fetch the activity, its context and
     * its fragment manager directly. ActivityComponentExposes brings them into ActivityComponent.
     */
    public interface Exposes {
        Activity activity();

        Context context();

        FragmentManager fragmentManager();
    }
}
