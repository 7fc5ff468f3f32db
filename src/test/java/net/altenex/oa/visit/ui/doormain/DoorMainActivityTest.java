/*
 * Tests the visit home screen of a signed-in session: the counters at the top, the online-state
 * popup and the drawer. Each test opens the home screen through HomeKit in a tall window and acts
 * on it by tapping visible texts. HomeKit.ask changes or reads server data directly, and the tests
 * check that the screen picks those changes up only after a list is pulled or a result is
 * returned. The @Before and @After pair gives each test its own session.
 */
package net.altenex.oa.visit.ui.doormain;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static net.altenex.oa.visit.ui.doormain.HomeKit.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.time.Duration;
import java.util.Arrays;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.newincrease.NewIncreaseUserActivity;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.orderinstruction.OrderInstructionActivity;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeKit.TALL_SCREEN)
public class DoorMainActivityTest {

    private VisitSession session;
    private DoorMainActivity home;

    @Before
    public void openHome() throws Exception {
        session = VisitSession.signedIn();
        home = HomeKit.open(session);
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void countersShowTheServersFiguresAndFollowChangesMadeElsewhere() throws Exception {
        // Expected values are read from the server's countData answer, so the test holds for any
        // seed figures; the online time is the timeLength figure followed by "H".
        JSONObject counts = ask(session, "/api/salesman/countData", "{}");
        assertEquals("在线", text(home, R.id.tv_user_online_status));
        assertEquals(counts.getString("timeLength") + "H", text(home, R.id.tv_online_time));
        assertEquals(counts.getString("acceptCount"), text(home, R.id.tv_receipt));
        assertEquals(counts.getString("visitCount"), text(home, R.id.tv_access_amount));
        assertEquals(counts.getString("orderCount"), text(home, R.id.tv_phone_amount));
        // These starting figures are kept for comparison after the changes below.
        int accepted = counts.getIntValue("acceptCount");
        int visits = counts.getIntValue("visitCount");
        int orders = counts.getIntValue("orderCount");

        // a lead accepted elsewhere shows once any list is pulled (event 5)
        ask(session, "/resources/handleResources", "{\"resourceId\":\"R001\",\"optType\":1}");
        HomeKit.pull(HomeKit.page(home, HomeKit.TODAY_OFF));
        Waits.until("accepted + 1", () -> String.valueOf(accepted + 1).equals(text(home, R.id.tv_receipt)));

        // a visit to R004 that ends in an order, on the screen the to-follow row opens (result 103)
        ask(session, "/resourceVisit/saveVisitRecord", "{\"resourceId\":\"R004\",\"optType\":\"1\",\"defaultAddress\":1}");
        String visit = ask(session, "/resourceVisit/saveVisitRecord", "{\"resourceId\":\"R004\",\"optType\":\"2\"}")
                .getString("visitRecordId");
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        HomeKit.pull(toFollow);
        Waits.until("the visit shows", () -> Screens.withText(toFollow, "我已成单") != null
                && "忙碌".equals(text(home, R.id.tv_user_online_status)));
        HomeKit.tapGuarded(HomeKit.row(toFollow, "孙女士"), "我已成单");
        // The tap starts NextFollowupActivity for a result instead of changing anything on the
        // home screen itself.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NextFollowupActivity.class.getName(), started.intent.getComponent().getClassName());
        // The opened screen is not driven. The test saves the closing record itself (optType 3
        // with the visit id) and then hands the home screen result 103, as if that screen had
        // finished.
        ask(session, "/resourceVisit/saveVisitRecord", "{\"resourceId\":\"R004\",\"optType\":\"3\",\"visitRecordId\":\""
                + visit + "\",\"isStandard\":\"0\",\"remark\":\"签了\"}");
        shadowOf(home).receiveResult(started.intent, 103, null);

        // After result 103, visits and orders each go up by one, the status returns to online and
        // R004 drops out of the to-follow list.
        Waits.until("visits and orders + 1", () -> String.valueOf(visits + 1).equals(text(home, R.id.tv_access_amount))
                && String.valueOf(orders + 1).equals(text(home, R.id.tv_phone_amount)));
        assertEquals("在线", text(home, R.id.tv_user_online_status));
        Waits.until("R004 leaves the to-follow list", () -> !HomeKit.customers(toFollow).contains("孙女士"));
    }

    @Test
    public void theStatusPopupSetsTheStateOnTheServerButNotDuringAVisit() throws Exception {
        View screen = home.getWindow().getDecorView();
        HomeKit.tap(screen, "在线");
        HomeKit.tap(HomeKit.popup(home), "离线");
        Waits.until("offline", () -> "离线".equals(text(home, R.id.tv_user_online_status)));
        assertEquals("0", ask(session, "/api/salesman/countData", "{}").getString("salesmanState"));
        // Going offline requests no permission.
        assertNull(shadowOf(home).getLastRequestedPermission());

        // going online asks for the location permission when it is not held; the user grants it
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        // Denying the location permissions forces going online to ask for them. Robolectric does
        // not answer the request, so the test grants them and calls onRequestPermissionsResult
        // itself.
        shadowOf(home.getApplication()).denyPermissions(location);
        HomeKit.tap(screen, "离线");
        HomeKit.tap(HomeKit.popup(home), "在线");
        ShadowActivity.PermissionsRequest request = shadowOf(home).getLastRequestedPermission();
        assertEquals(Arrays.asList(location), Arrays.asList(request.requestedPermissions));
        shadowOf(home.getApplication()).grantPermissions(location);
        home.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        Waits.until("online", () -> "在线".equals(text(home, R.id.tv_user_online_status)));
        assertEquals("1", ask(session, "/api/salesman/countData", "{}").getString("salesmanState"));
        // once held, it is not asked for again
        HomeKit.tap(screen, "在线");
        HomeKit.tap(HomeKit.popup(home), "离线");
        Waits.until("offline", () -> "离线".equals(text(home, R.id.tv_user_online_status)));
        HomeKit.tap(screen, "离线");
        HomeKit.tap(HomeKit.popup(home), "在线");
        Waits.until("online", () -> "在线".equals(text(home, R.id.tv_user_online_status)));
        // assertSame on the earlier request proves that no new permission request was made once
        // the permissions were held.
        assertSame(request, shadowOf(home).getLastRequestedPermission());

        // while a visit is on, the state stays
        ask(session, "/resourceVisit/saveVisitRecord", "{\"resourceId\":\"R005\",\"optType\":\"1\",\"defaultAddress\":1}");
        // A visit opened on R005 shows as busy only after a list is pulled.
        HomeKit.pull(HomeKit.page(home, HomeKit.TODAY_OFF));
        Waits.until("busy", () -> "忙碌".equals(text(home, R.id.tv_user_online_status)));
        // The window count is the same before and after the tap, which shows that no popup opens
        // while busy and only the toast appears.
        int windows = HomeKit.windows(home);
        HomeKit.tap(screen, "忙碌");
        assertEquals("上门中无法修改状态", ShadowToast.getTextOfLatestToast());
        assertEquals(windows, HomeKit.windows(home));
    }

    @Test
    public void theDrawerOpensTheOrderingGuideAndTheNewCustomerScreenAndClearsTheCache() throws Exception {
        View screen = home.getWindow().getDecorView();
        HomeKit.tap(screen, "我的");
        HomeKit.frames(home);
        HomeKit.tap(screen, "下单指引");
        // Idling 200 ms runs work posted with a delay after the tap, before the started screen is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        OrderInstructionActivity guide = Screens.next(home);
        // The guide's WebView is checked through its shadow for the page address it last loaded.
        assertEquals("http://wetest.qq.com/cube/?from=sem_bd_upa",
                shadowOf((WebView) guide.findViewById(R.id.webview_show_introduce)).getLastLoadedUrl());

        HomeKit.tap(screen, "添加开发");
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NewIncreaseUserActivity.class.getName(), started.intent.getComponent().getClassName());
        // The new-customer screen is started for a result with request code 101.
        assertEquals(101, started.requestCode);

        // One file is placed in each cache location, two under the internal cache directory and
        // one in the external cache directory, so the clear action must delete files the test
        // created.
        File[] cached = {new File(home.getCacheDir(), "http_cache/entry.0"),
                new File(home.getCacheDir(), "image_manager_disk_cache/entry.0"), new File(home.getExternalCacheDir(), "entry")};
        for (File file : cached) {
            file.getParentFile().mkdirs();
            assertTrue(file.createNewFile());
        }
        HomeKit.tap(screen, "我的");
        HomeKit.frames(home);
        HomeKit.tap(screen, "清除缓存");
        // Clearing reports success with a toast, and afterwards none of the files exist; each
        // assertion names the file's path if it fails.
        assertEquals("缓存清除成功", ShadowToast.getTextOfLatestToast());
        for (File file : cached) {
            assertFalse(file.getPath(), file.exists());
        }
    }
}
