/*
 * Runs the bill-library screen end to end under Robolectric. setUp signs in, taps through the home
 * screen's drawer and builds the screen from the intent the home screen started for a result, so
 * each test begins on an activity that is fully set up. The tests reach the screen's two tabs
 * through page() and check four things: how the leads are split by status, the search box, the
 * navigation intents for the two map apps, and the visit workflow on each tab. startVisit holds
 * the tap, confirm and choose steps that both visit paths share, and the session is stopped after
 * every test.
 */
package net.altenex.oa.visit.ui.intobilllibrary;

import static net.altenex.oa.visit.ui.doormain.HomeKit.customers;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.selectdoorAddress.SelectDoorAddressActivity;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeKit.TALL_SCREEN)
public class IntoBillLibraryActivityTest {

    /**
     * Created signed in for each test and stopped in stop(), so no server state carries over
     * between tests.
     */
    private VisitSession session;
    /**
     * Built from the intent the home screen recorded, because Robolectric only records the
     * activities an app starts and does not run them.
     */
    private IntoBillLibraryActivity bills;

    @Before
    public void openFromTheDrawer() throws Exception {
        session = VisitSession.signedIn();
        DoorMainActivity home = HomeKit.open(session);
        View screen = home.getWindow().getDecorView();
        HomeKit.tap(screen, "我的");
        HomeKit.frames(home);
        HomeKit.tap(screen, "我的单库");
        // Advances the main looper 200 ms of virtual time so the work posted by the drawer tap
        // runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // Request code 101 shows the screen was started for a result, and the home screen gets the
        // reply under that code.
        assertEquals(101, started.requestCode);
        // setup() takes the activity through create, start and resume, so its tab layout and pager
        // exist before page() reads them.
        bills = Robolectric.buildActivity(IntoBillLibraryActivity.class, started.intent).setup().get();
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void theTabsListTheLeadsByStatusAndNavigationOpensTheChosenMapApp() throws Exception {
        // Each tab lists exactly one lead, which shows that the leads are split by status and not
        // repeated on both tabs.
        assertEquals(Collections.singletonList("冯女士"), customers(page(0)));
        View signed = page(1);
        assertEquals(Collections.singletonList("何先生"), customers(signed));
        ((EditText) signed.findViewById(R.id.edit_search_bill_libary)).setText("冯");
        // The search runs asynchronously, so the list is polled until the filter empties it. The
        // typed text matches only the other tab's lead.
        Waits.until("the search", () -> customers(signed).isEmpty());

        View row = HomeKit.row(page(0), "冯女士");
        // Both map packages are installed so the navigation dialog offers both apps. Without them
        // the choices tapped below would not appear.
        HomeKit.install("com.baidu.BaiduMap");
        HomeKit.install("com.autonavi.minimap");
        HomeKit.tap(row, "导航");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        // getNextStartedActivity consumes the intent, so the second navigation below reads a new
        // one.
        Intent baidu = shadowOf(bills).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        // Both URIs carry the same latitude and longitude from the row's lead. Only the scheme and
        // the parameter layout differ between the two apps.
        assertEquals("bdapp://map/direction?destination=latlng:31.3041,121.5093|name:我的目的地&mode=driving&&src=appname",
                baidu.getDataString());
        // The dialog closes after a choice, so navigation is opened again before the second app is
        // tested.
        HomeKit.tap(row, "导航");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("androidamap://navi?sourceApplication=appname&poiname=fangheng&lat=31.3041&lon=121.5093&dev=1&style=2",
                shadowOf(bills).getNextStartedActivity().getDataString());
    }

    @Test
    public void visitsStartFromBothTabsAndGoOnInTheirRows() throws Exception {
        View signed = page(1);
        startVisit(signed, "何先生", "新地址上门");
        // Choosing a new address opens a further screen where a place must be chosen.
        SelectDoorAddressActivity address = Screens.next(bills);
        Waits.until("the places near the current position",
                () -> ((RecyclerView) address.findViewById(R.id.recycle_show_list_data)).getChildCount() > 0);
        // Confirm is tapped only after the nearby list has rows, so a place can be taken from it.
        address.findViewById(R.id.tv_confirm).performClick();
        Waits.until("the visit to start", address::isFinishing);
        // Robolectric does not pass results between activities, so the address screen's result
        // code is handed to the bill screen here.
        shadowOf(bills).receiveResult(address.getIntent(), shadowOf(address).getResultCode(), null);
        Waits.until("the row to show the visit", () -> Screens.texts(HomeKit.row(signed, "何先生"))
                .containsAll(Arrays.asList("取消上门", "我已到达")));
        HomeKit.tapGuarded(HomeKit.row(signed, "何先生"), "取消上门");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Once the visit is cancelled, the row goes back to showing only its start-visit button.
        Waits.until("the visit off", () -> Screens.texts(HomeKit.row(signed, "何先生")).contains("上门"));

        View ordered = page(0);
        // Choosing the original address skips the address screen, so the row changes in place
        // without a result to deliver.
        startVisit(ordered, "冯女士", "原地址上门");
        Waits.until("the row to show the visit", () -> Screens.texts(HomeKit.row(ordered, "冯女士")).contains("我已到达"));
        HomeKit.tapGuarded(HomeKit.row(ordered, "冯女士"), "我已到达");
        Waits.until("the arrival", () -> Screens.texts(HomeKit.row(ordered, "冯女士"))
                .containsAll(Arrays.asList("下次跟进", "我已成单")));
        HomeKit.tapGuarded(HomeKit.row(ordered, "冯女士"), "我已成单");
        // Marking the order as done starts the follow-up screen for a result, carrying the row's
        // lead as a parcelable extra.
        ShadowActivity.IntentForResult started = shadowOf(bills).getNextStartedActivityForResult();
        assertEquals(NextFollowupActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals("冯女士", ((ResourcesListModel.PageSizeBean) started.intent
                .getParcelableExtra(NextFollowupActivity.INTENT_ARGS_PAGESIZE_BEAN)).getCustomerName());
    }

    /** "上门" on the row, confirmed, then the address choice. */
    private static void startVisit(View page, String customer, String choice) throws Exception {
        // Each step reads the latest dialog, so the order matters: confirming opens the
        // address-choice dialog that the next tap reads.
        HomeKit.tapGuarded(HomeKit.row(page, customer), "上门");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
    }

    private View page(int index) {
        // Index 0 is the first tab. Returns the pager page found through the screen's tab layout
        // and pager ids.
        return HomeKit.page(bills, R.id.tb_bill_libary, R.id.vp_bill_libary, index);
    }
}
