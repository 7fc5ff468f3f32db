/*
 * Lists the member-injection targets of the activity component: one method for each screen's
 * activity and one for its presenter, fourteen pairs in all. Dagger injects only the members
 * declared on the exact parameter type, so each concrete class needs its own overload. Passing a
 * subclass through its parent's overload leaves the subclass's own fields unset. A new screen
 * injected this way needs its own pair here.
 */
package net.altenex.oa.visit.dagger.activity;

import net.altenex.oa.visit.ui.backinvalid.BackInvalidActivity;
import net.altenex.oa.visit.ui.backinvalid.BackInvalidPresenter;
import net.altenex.oa.visit.ui.contact.AddContactActivity;
import net.altenex.oa.visit.ui.contact.AddContactPresenter;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.DoorMainPresenter;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorActivity;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorPresenter;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryActivity;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryPresenter;
import net.altenex.oa.visit.ui.login.LoginActivity;
import net.altenex.oa.visit.ui.login.LoginPresenter;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserActivity;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserPresenter;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupPresenter;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailPresenter;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionActivity;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionPresenter;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.oa.visit.ui.remark.RemarkPresenter;
import net.altenex.oa.visit.ui.screen.ScreenInforActivity;
import net.altenex.oa.visit.ui.screen.ScreenInforPresenter;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressPresenter;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPictureActivity;
import net.altenex.oa.visit.ui.viewpicture.ViewBigPicturePresenter;

public interface ActivityComponentInjects {
    void inject( BackInvalidActivity activity);

    /**
     * Presenters are injected by the same component as their activity. Any view contract they
     * request therefore resolves to the activity cast in ActivityModule, and that activity must
     * implement the interface.
     */
    void inject( BackInvalidPresenter presenter);
    void inject( AddContactActivity activity);

    void inject( AddContactPresenter presenter);
    void inject( DoorMainActivity activity);

    void inject( DoorMainPresenter presenter);

    void inject( DoorToDoorActivity activity);

    void inject( DoorToDoorPresenter presenter);

    void inject( IntoBillLibraryActivity activity);

    void inject( IntoBillLibraryPresenter presenter);

    void inject( LoginActivity activity);

    void inject( LoginPresenter presenter);

    void inject( NewIncreaseUserActivity activity);

    void inject( NewIncreaseUserPresenter presenter);

    void inject( NextFollowupActivity activity);

    void inject( NextFollowupPresenter presenter);

    void inject( OrderDetailActivity activity);

    void inject( OrderDetailPresenter presenter);

    void inject( OrderInstructionActivity activity);

    void inject( OrderInstructionPresenter presenter);

    void inject( RemarkActivity activity);

    void inject( RemarkPresenter presenter);

    void inject( ScreenInforActivity activity);

    void inject( ScreenInforPresenter presenter);

    void inject( SelectDoorAddressActivity activity);

    void inject( SelectDoorAddressPresenter presenter);

    void inject( ViewBigPictureActivity activity);

    void inject( ViewBigPicturePresenter presenter);
}
