/*
 * Drives the lead detail screen's action bar under Robolectric against a freshly started,
 * signed-in session. Each test opens the home screen, opens lead R006's detail through DetailKit,
 * taps a bar button and answers the dialogs that follow. It then checks two things: the result
 * code the detail finishes with, and what the server reports afterwards through HomeKit.ask.
 * openHome creates the session and the home screen before every test, and stop tears them down
 * after it. The private helpers ids and row read the "pageSize" array of a resource-list answer.
 */
package net.altenex.oa.visit.ui.orderdetail;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The action bar of the detail of 吴女士's lead (R006): eliminate, and start a visit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderDetailActivityTest {

    /**
     * Owned by one test at a time; stop must run so the opened screens close and the server stops
     * before the next test builds its own.
     */
    private VisitSession session;
    private DoorMainActivity home;

    @Before
    public void openHome() throws Exception {
        // Signing in comes first because openHome builds its intent from the user info that
        // signedIn stores.
        session = VisitSession.signedIn();
        home = session.openHome();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void eliminatingSendsTheLeadBackToThePoolAndOffTheToFollowList() throws Exception {
        OrderDetailActivity detail = DetailKit.open(home, "吴女士");

        // Tapping 剔除 only opens a confirmation dialog; nothing is sent until 确定 is pressed in it.
        HomeKit.tap(detail.getWindow().getDecorView(), "剔除");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("该操作不可撤销，确定剔除该商机吗？"));
        HomeKit.tap(dialog, "确定");
        // The eliminate request completes asynchronously, so the test polls until the detail
        // finishes instead of asserting right after the tap.
        Waits.until("the detail closes", detail::isFinishing);
        assertEquals(103, shadowOf(detail).getResultCode());
        // After eliminating, the server's resource list requested with sign "2" must include R006.
        assertTrue(ids(ask(session, "/resources/getResources", "{\"sign\":\"2\"}")).contains("R006"));

        // the home screen gets the result and its to-follow list reloads
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // Robolectric does not route the finished detail's result back by itself, so the code 103
        // is delivered to home by hand, using the intent home recorded when it started the detail.
        shadowOf(home).receiveResult(started.intent, 103, null);
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        // Both conditions are needed: while the refresh is still running, the old rows may still
        // be shown or the list may be briefly empty.
        Waits.until("the list without 吴女士", () -> !HomeKit.refreshing(toFollow) && !HomeKit.customers(toFollow).contains("吴女士"));
        // A second lead is still listed, which shows the list reloaded rather than simply emptied.
        assertTrue(HomeKit.customers(toFollow).contains("周先生"));
    }

    @Test
    public void startingAVisitAtTheLeadsAddressTellsTheServer() throws Exception {
        OrderDetailActivity detail = DetailKit.open(home, "吴女士");

        // Starting a visit goes through two dialogs: first the 确认开始上门? confirmation, then an
        // address choice shown as a new latest dialog.
        HomeKit.tap(detail.getWindow().getDecorView(), "上门");
        View confirm = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(confirm).contains("确认开始上门?"));
        HomeKit.tap(confirm, "确定");
        View addresses = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Picks the lead's existing address, so no address screen opens and the detail finishes
        // directly.
        addresses.findViewById(R.id.ll_door_old_address).performClick();
        Waits.until("the detail closes", detail::isFinishing);

        assertEquals(103, shadowOf(detail).getResultCode());
        // The server side of starting a visit: R006 in the sign "1" list now has visitState 1 and
        // a visit id beginning with "VR", and the salesman's state reads "2".
        JSONObject lead = row(ask(session, "/resources/getResources", "{\"sign\":\"1\"}"), "R006");
        assertEquals(1, lead.getIntValue("visitState"));
        assertTrue(lead.getString("currentVisitId").startsWith("VR"));
        assertEquals("2", ask(session, "/api/salesman/countData", "{}").getString("salesmanState"));
    }

    @Test
    public void startingAVisitWhileOfflineIsRefused() throws Exception {
        // the salesman went offline on another device; the home screen learns it on a pull
        ask(session, "/api/salesman/changeState", "{\"state\":0}");
        // The pull-to-refresh on the to-follow page is what makes home re-read the salesman's
        // state from the server.
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        ((SmartRefreshLayout) toFollow.findViewById(R.id.refresh_layout)).autoRefresh();
        // Waits until home's status text reads 离线 before opening the detail, so the detail sees
        // the offline state.
        Waits.until("offline", () -> "离线".equals(HomeKit.text(home, R.id.tv_user_online_status)));
        OrderDetailActivity detail = DetailKit.open(home, "吴女士");

        HomeKit.tap(detail.getWindow().getDecorView(), "上门");

        // The toast is read right after the tap with no waiting, so the refusal happens on the tap
        // itself.
        assertEquals("离线状态不能上门", ShadowToast.getTextOfLatestToast());
        // The server still has no current visit id for R006, so no visit was started.
        assertNull(row(ask(session, "/resources/getResources", "{\"sign\":\"1\"}"), "R006").getString("currentVisitId"));
    }

    /**
     * Collects each row's resourcesId in server order; an empty "pageSize" array gives an empty
     * list.
     */
    private static java.util.List<String> ids(JSONObject page) {
        java.util.List<String> ids = new java.util.ArrayList<>();
        for (Object row : page.getJSONArray("pageSize")) {
            ids.add(((JSONObject) row).getString("resourcesId"));
        }
        return ids;
    }

    /**
     * Returns the first row whose resourcesId matches. If none matches, the AssertionError message
     * includes the whole array, so a failure shows what the server actually returned.
     */
    private static JSONObject row(JSONObject page, String resourcesId) {
        JSONArray rows = page.getJSONArray("pageSize");
        for (int i = 0; i < rows.size(); i++) {
            if (resourcesId.equals(rows.getJSONObject(i).getString("resourcesId"))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError(resourcesId + " not in " + rows);
    }
}
