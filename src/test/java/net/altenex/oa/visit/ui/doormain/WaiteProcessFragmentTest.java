/*
 * Robolectric tests of the home screen's today and to-follow pages and their row actions. They
 * cover search, opening the lead detail, placing a call, navigation through an installed map app,
 * starting, cancelling and arriving at a visit, following up, the offline block and the filter
 * screen. Most actions are checked through the activity the home starts for result, taken from the
 * shadow activity instead of being run. The filter test builds that screen by hand and feeds its
 * result back. One test checks that a list answer landing after its page's view was destroyed does
 * not crash and shows once the page is back.
 */
package net.altenex.oa.visit.ui.doormain;

import static net.altenex.oa.visit.ui.doormain.HomeKit.customers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.model.ResourcesListModel;
import net.altenex.oa.visit.ui.nextfollowup.NextFollowupActivity;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.oa.visit.ui.screen.ScreenInforActivity;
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
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeKit.TALL_SCREEN)
public class WaiteProcessFragmentTest {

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
    public void bothTabsListAndSearchAndARowOpensTheLeadDetail() throws Exception {
        // The today page holds a single row.
        assertEquals(Collections.singletonList("郑先生"), customers(HomeKit.page(home, HomeKit.TODAY_OFF)));
        View page = HomeKit.page(home, HomeKit.TO_FOLLOW);
        assertEquals(Arrays.asList("孙女士", "周先生", "吴女士"), customers(page));
        EditText search = page.findViewById(R.id.edit_search_content);
        // The search also matches a phone number, not only a name.
        search.setText("13911110006");
        Waits.until("the search", () -> customers(page).equals(Collections.singletonList("吴女士")));

        // The tap goes to the label's nearest ancestor with a click listener, which opens the
        // detail.
        HomeKit.tapGuarded(page, "吴女士（女士）");
        // The detail is not launched; its intent and request code are read from the home's shadow.
        ShadowActivity.IntentForResult detail = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(OrderDetailActivity.class.getName(), detail.intent.getComponent().getClassName());
        assertEquals(101, detail.requestCode);
        // The lead handed to the detail carries the row's id and the page type and online status
        // that the list set for it.
        ResourcesListModel.PageSizeBean lead = detail.intent.getParcelableExtra(OrderDetailActivity.FRAGMENT_ARGS_PAGESIZEBEN_OBJ);
        assertEquals("R006", lead.getResourcesId());
        assertEquals(105, lead.getPageType());
        assertEquals(1, lead.getOnlineStatue());
        assertEquals(1, detail.intent.getIntExtra(OrderDetailActivity.FRAGMENT_ARGS_ISCANINVALID, -1));
    }

    @Test
    public void aListAnswerComingAfterThePageWasTakenDownShowsWhenThePageIsBack() throws Exception {
        HomeKit.page(home, HomeKit.NEW_TASK);
        ViewPager pager = home.findViewById(R.id.viewpager_door_main);
        Fragment todayOff = ((FragmentPagerAdapter) pager.getAdapter()).getItem(HomeKit.TODAY_OFF);
        ((SmartRefreshLayout) todayOff.getView().findViewById(R.id.refresh_layout)).autoRefresh();
        // Runs the refresh's posted start so that its request is sent.
        shadowOf(Looper.getMainLooper()).idle();
        long end = System.currentTimeMillis() + 10_000;
        // Waits in real time until the request's answer has been posted to the main looper, or 10
        // s have passed; the answer is not run yet.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < end) {
            Thread.sleep(10);
        }

        // the jump that accepting a new task makes takes the page down before its answer is run
        pager.setCurrentItem(HomeKit.TO_FOLLOW);
        assertNull(todayOff.getView());
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler crash = main.getUncaughtExceptionHandler();
        List<Throwable> crashes = new ArrayList<>();
        // While the pending answer runs, exceptions reported to the main thread's uncaught handler
        // are collected; the old handler is restored before the assertion.
        main.setUncaughtExceptionHandler((thread, e) -> crashes.add(e));
        shadowOf(Looper.getMainLooper()).idle();
        main.setUncaughtExceptionHandler(crash);
        assertEquals(Collections.emptyList(), crashes);

        // Selecting the page again rebuilds its view, and page() waits for its list to show the
        // row.
        assertEquals(Collections.singletonList("郑先生"), customers(HomeKit.page(home, HomeKit.TODAY_OFF)));
    }

    @Test
    public void callRingsBothSidesAndNavigationOpensAnInstalledMapApp() throws Exception {
        View row = HomeKit.row(HomeKit.page(home, HomeKit.TO_FOLLOW), "周先生");
        HomeKit.tap(row, "联系他");
        // The call request is asynchronous, so the test waits for its dialog to be showing.
        Waits.until("the call dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(Arrays.asList("呼叫成功", "系统正在为您接通客户，请注意接听来电", "我知道了"),
                Screens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        // The server now counts one call, so the call was placed there and not only shown.
        assertEquals("1", HomeKit.ask(session, "/api/salesman/countData", "{}").getString("callCount"));
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "我知道了");

        HomeKit.tap(row, "导航");
        View maps = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The navigation dialog always lists all three map apps, whether they are installed or
        // not.
        assertTrue(Screens.texts(maps).containsAll(Arrays.asList("腾讯地图", "百度地图", "高德地图")));
        HomeKit.tap(maps, "百度地图");
        // With no map app installed, choosing one only shows a toast.
        assertEquals("您尚未安装百度地图", ShadowToast.getTextOfLatestToast());

        // After this install, choosing the matching entry starts an ACTION_VIEW with that app's
        // route URI, whose destination coordinates come from the lead.
        HomeKit.install("com.autonavi.minimap");
        HomeKit.tap(row, "导航");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        Intent route = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, route.getAction());
        assertTrue(route.getDataString(), route.getDataString().startsWith("androidamap://route?")
                && route.getDataString().contains("dlat=31.2201&dlon=121.4163"));
    }

    @Test
    public void aVisitStartsAtTheOldAddressOrOnTheAddressScreenAndCanBeCancelled() throws Exception {
        View page = HomeKit.page(home, HomeKit.TO_FOLLOW);
        HomeKit.tapGuarded(HomeKit.row(page, "周先生"), "上门");
        // confirm() asserts the question and confirms; the address choice dialog then opens.
        confirm("确认开始上门?");
        View addresses = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(addresses).contains("上海市长宁区长宁路1018号"));
        HomeKit.tap(addresses, "原地址上门");
        // Starting at the old address turns the row's actions into the arrival and cancel buttons
        // once the server answers.
        Waits.until("the visit on", () -> Screens.texts(HomeKit.row(page, "周先生")).contains("我已到达"));
        assertTrue(Screens.texts(HomeKit.row(page, "周先生")).contains("取消上门"));
        // The home's status label turns busy while a visit is on.
        Waits.until("busy", () -> "忙碌".equals(HomeKit.text(home, R.id.tv_user_online_status)));

        HomeKit.tapGuarded(HomeKit.row(page, "周先生"), "取消上门");
        confirm("确认取消上门?");
        Waits.until("the visit off", () -> Screens.texts(HomeKit.row(page, "周先生")).contains("跟单"));
        // After the cancel, the server's salesman state goes back to 1.
        assertEquals("1", HomeKit.ask(session, "/api/salesman/countData", "{}").getString("salesmanState"));

        // tapGuarded again, because the row buttons let only one click a second through.
        HomeKit.tapGuarded(HomeKit.row(page, "周先生"), "上门");
        confirm("确认开始上门?");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新地址上门");
        // Choosing a new address does not change the visit; it opens the address screen for result
        // with the lead and the page's flags.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SelectDoorAddressActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        assertEquals("R005", ((ResourcesListModel.PageSizeBean) started.intent
                .getParcelableExtra(SelectDoorAddressActivity.INTENT_ARGS_PAGESIZE_BEAN)).getResourcesId());
        assertTrue(started.intent.getBooleanExtra(SelectDoorAddressActivity.INTENT_ARGS_PAGEFRAGMENT_INTOTYPE, false));
        assertEquals(1, started.intent.getIntExtra(SelectDoorAddressActivity.INTENT_ARGS_PAGEFRAGMENT_PAGETYPE, -1));
    }

    @Test
    public void onArrivalTheRowOpensNextFollowUpOrOrderMadeWithTheLead() throws Exception {
        // The visit is started through the API with the default address, so the row begins in the
        // visiting state without going through the dialogs.
        HomeKit.ask(session, "/resourceVisit/saveVisitRecord", "{\"resourceId\":\"R006\",\"optType\":\"1\",\"defaultAddress\":1}");
        View page = HomeKit.page(home, HomeKit.TO_FOLLOW);
        HomeKit.tapGuarded(HomeKit.row(page, "吴女士"), "我已到达");
        // Arrival switches the row's actions to the sign-bill and next-follow-up buttons.
        Waits.until("arrived", () -> Screens.texts(HomeKit.row(page, "吴女士")).contains("我已成单"));

        HomeKit.tapGuarded(HomeKit.row(page, "吴女士"), "下次跟进");
        // Both buttons open the same follow-up screen and differ only in its page type extra.
        assertFollowUp(NextFollowupActivity.INTENT_ARGS_NEXT_FOLLOW_UP);
        HomeKit.tapGuarded(HomeKit.row(page, "吴女士"), "我已成单");
        assertFollowUp(NextFollowupActivity.INTENT_ARGS_ME_SIGN_BILL);
    }

    @Test
    public void followUpOpensTheRemarkScreenAndOfflineCannotVisit() throws Exception {
        View page = HomeKit.page(home, HomeKit.TODAY_OFF);
        HomeKit.tapGuarded(HomeKit.row(page, "郑先生"), "跟单");
        ShadowActivity.IntentForResult remark = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(RemarkActivity.class.getName(), remark.intent.getComponent().getClassName());
        // The remark screen gets the lead id and this page's type, not the lead object.
        assertEquals("R007", remark.intent.getStringExtra(RemarkActivity.INTENT_ARGS_RESOURCESID));
        assertEquals(2, remark.intent.getIntExtra(RemarkActivity.INTENT_ARGS_PAGETYPE, -1));

        HomeKit.tap(home.getWindow().getDecorView(), "在线");
        // popup() takes the newest window, which is the status menu opened by the tap just before.
        HomeKit.tap(HomeKit.popup(home), "离线");
        Waits.until("offline", () -> "离线".equals(HomeKit.text(home, R.id.tv_user_online_status)));
        HomeKit.tapGuarded(HomeKit.row(page, "郑先生"), "上门");
        // While offline, starting a visit is refused with a toast and no dialog.
        assertEquals("离线状态不能上门", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFilterScreenChosenFromTheTabFiltersItsList() throws Exception {
        View page = HomeKit.page(home, HomeKit.TO_FOLLOW);
        HomeKit.tap(page, "筛选");
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        // Only the low 16 bits are compared, because the support library puts a fragment's own
        // request code there and marks the fragment in the bits above.
        assertEquals(101, started.requestCode & 0xffff);
        // Robolectric does not launch the started activity, so the filter screen is built from the
        // captured intent and set up here.
        ScreenInforActivity filter = Robolectric.buildActivity(ScreenInforActivity.class, started.intent).setup().get();
        View screen = filter.getWindow().getDecorView();
        // The chips load asynchronously; the wait ends when the last group has appeared.
        Waits.until("the chips", () -> Screens.texts(screen).contains("知识产权"));
        assertTrue(Screens.texts(screen).containsAll(Arrays.asList("全部", "待跟进", "跟进中", "上门中", "废公库", "工商服务", "财税服务")));

        HomeKit.tap(screen, "跟进中");
        HomeKit.tap(screen, "请选择");
        // Confirming the date dialog without changing it picks today, which the screen then shows.
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        assertTrue(Screens.texts(screen).contains(today));
        // Reset clears the chosen date back to the placeholder.
        HomeKit.tap(screen, "重置");
        assertTrue(Screens.texts(screen).contains("请选择"));

        HomeKit.tap(screen, "跟进中");
        HomeKit.tap(screen, "财税服务");
        HomeKit.tap(screen, "确定");
        assertEquals(102, shadowOf(filter).getResultCode());
        // Passing the original intent back lets the shadow find the request it answers, so the
        // home gets the filter's result as if the screen had closed.
        shadowOf(home).receiveResult(started.intent, 102, shadowOf(filter).getResultIntent());
        // With that state and service chosen, the list shrinks to one row.
        Waits.until("the filtered list", () -> customers(page).equals(Collections.singletonList("周先生")));
    }

    private void confirm(String question) {
        // Uses the latest dialog, so it must be called right after the tap that opens the
        // confirmation.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains(question));
        HomeKit.tap(dialog, "确定");
    }

    private void assertFollowUp(int mode) {
        // Each call consumes the next started-for-result intent, so it checks the activity opened
        // by the tap just before it.
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(NextFollowupActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(101, started.requestCode);
        assertEquals("R006", ((ResourcesListModel.PageSizeBean) started.intent
                .getParcelableExtra(NextFollowupActivity.INTENT_ARGS_PAGESIZE_BEAN)).getResourcesId());
        assertEquals(mode, started.intent.getIntExtra(NextFollowupActivity.INTENT_ARGS_PAGE_TYPE, -1));
    }
}
