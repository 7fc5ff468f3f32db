/*
 * Exercises the screen for choosing a new visit address, reached the way a salesman reaches it.
 * The route is a to-follow row's 上门, then the confirmation, then 新地址上门, as chooseNewAddress taps
 * them. The first test checks that the map centres on the current position and lists nearby
 * places. It then moves the map, picks a search suggestion, and finally confirms, so that home's
 * row shows the started visit. The second test builds the screen by hand, stopping before its
 * first frame, to press confirm before any place is known. firstPlace and assertCentre read the
 * place list and the map centre.
 */
package net.altenex.oa.visit.ui.selectdoorAddress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessFragment;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Choosing a new visit address, opened from a to-follow row's "上门" as the salesman does.
 */
@RunWith(RobolectricTestRunner.class)
public class SelectDoorAddressJobsTest {

    /**
     * Per-test session, made in start and stopped in stop.
     */
    private VisitSession session;

    @Before
    public void start() throws Exception {
        session = VisitSession.signedIn();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void locatesSearchesAndStartsTheVisitAtTheChosenPlace() throws Exception {
        DoorMainActivity home = session.openHome();
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        SelectDoorAddressActivity screen = openNewAddressChoice(home, toFollow, "孙女士");
        // The BaiduMap behind the TextureMapView, used to read and set the centre.
        BaiduMap map = ((TextureMapView) screen.findViewById(R.id.map_show_address)).getMap();
        // The list of places near the map centre; its first row is what firstPlace reads.
        RecyclerView places = screen.findViewById(R.id.recycle_show_list_data);

        // The stand-in's position (黄浦区西藏中路) centres the map; the places around it are listed.
        Waits.until("the places near the current position", () -> "来福士广场".equals(firstPlace(places)));
        // Centre compared within 1e-6 degrees on each axis.
        assertCentre(31.2330, 121.4750, map);

        // Moving the map (the status a drag ends on) lists the places around its new centre.
        map.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(31.2272, 121.4920)).zoom(18).build()));
        // Setting the status directly gives the same end state as a finished drag, and the list
        // reloads around the new centre.
        Waits.until("the places around 豫园", () -> "豫园".equals(firstPlace(places)));

        // A keyword search suggests places; picking one moves the map there and lists it first.
        screen.findViewById(R.id.ll_search_address).performClick();
        // The search box is a PopupWindow, so it is found as the application's latest popup rather
        // than as a dialog.
        PopupWindow search = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.edit_search_address)).setText("福州路");
        RecyclerView suggestions = search.getContentView().findViewById(R.id.rcycle_show_address);
        // Counts the laid-out suggestion rows; polling until exactly two appear avoids reading a
        // half-filled list.
        Waits.until("the suggestions", () -> suggestions.getChildCount() == 2);
        assertTrue(Screens.texts(suggestions).contains("福州路书城"));
        HomeKit.tap(suggestions, "福州路书城");
        // Picking a suggestion dismisses the popup straight away.
        assertFalse(search.isShowing());
        Waits.until("the picked place first", () -> "福州路书城".equals(firstPlace(places)));
        // The map now centres on the picked suggestion's coordinates.
        assertCentre(31.2345, 121.4812, map);

        // Confirming starts the visit there and returns to the to-follow list, which shows it.
        screen.findViewById(R.id.tv_confirm).performClick();
        // Starting the visit is asynchronous, so the test waits for the screen to finish.
        Waits.until("the visit to start", screen::isFinishing);
        // The screen finishes with the to-follow page's refresh code.
        assertEquals(WaiteProcessFragment.WAITEPRESS_RESULT_FLUSH_LISTDATA, shadowOf(screen).getResultCode());
        // Delivered by hand, so the to-follow fragment reloads its rows.
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        // A row with a visit in progress shows 我已到达 and 取消上门.
        Waits.until("the row to show the visit", () -> Screens.texts(HomeKit.row(toFollow, "孙女士")).contains("我已到达"));
        assertTrue(Screens.texts(HomeKit.row(toFollow, "孙女士")).contains("取消上门"));
    }

    @Test
    public void confirmingBeforeAnyPlaceIsKnownAsksForAnAddress() throws Exception {
        DoorMainActivity home = session.openHome();
        // Stops after the last tap so the started intent is still unread, letting the activity be
        // built by hand with a controlled lifecycle.
        chooseNewAddress(home, HomeKit.page(home, HomeKit.TO_FOLLOW), "孙女士");
        // The screen just opened (created and resumed, its first frame not drawn yet), so the
        // position fix is still on its way: nothing is chosen.
        ActivityController<SelectDoorAddressActivity> opening = Robolectric.buildActivity(SelectDoorAddressActivity.class,
                shadowOf(home).getNextStartedActivity()).create().start().resume();
        // Taken before visible(), so the first frame is not drawn and no position has been
        // delivered yet.
        SelectDoorAddressActivity screen = opening.get();

        // Confirm is pressed while no place is chosen; visible() only runs afterwards.
        screen.findViewById(R.id.tv_confirm).performClick();
        opening.visible();

        // showedToast matches any toast shown so far, not just the latest.
        assertTrue(ShadowToast.showedToast("请选择上门地址"));
        // Without an address the screen stays open.
        assertFalse(screen.isFinishing());
    }

    /** The address screen, as chooseNewAddress opens it. */
    private static SelectDoorAddressActivity openNewAddressChoice(DoorMainActivity home, View toFollow, String customer) throws Exception {
        // Opens the screen the route started, through Screens so that stop closes it.
        chooseNewAddress(home, toFollow, customer);
        return Screens.next(home);
    }

    /** "上门" on the row, "确认开始上门?" confirmed, then "新地址上门". */
    private static void chooseNewAddress(DoorMainActivity home, View toFollow, String customer) throws Exception {
        // Row buttons accept one tap a second, hence the guarded tap.
        HomeKit.tapGuarded(HomeKit.row(toFollow, customer), "上门");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(confirm).contains("确认开始上门?"));
        HomeKit.tap(confirm, "确定");
        // The second dialog offers the choice of address; this picks a new one.
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新地址上门");
    }

    /**
     * Child 0 is the first laid-out row; null when nothing is listed yet, so Waits keeps polling.
     */
    private static String firstPlace(RecyclerView places) {
        View first = places.getChildAt(0);
        return first == null ? null : ((TextView) first.findViewById(R.id.tv_show_address_name)).getText().toString();
    }

    /**
     * Both coordinates must match to within 1e-6 degrees.
     */
    private static void assertCentre(double latitude, double longitude, BaiduMap map) {
        assertEquals(latitude, map.getMapStatus().target.latitude, 1e-6);
        assertEquals(longitude, map.getMapStatus().target.longitude, 1e-6);
    }
}
