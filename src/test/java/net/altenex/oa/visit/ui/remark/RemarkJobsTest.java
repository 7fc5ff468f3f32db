/*
 * Writes follow-up records for a lead from two entry points, the home screen's to-follow rows and
 * the bill library, and checks both the screen and the server afterwards. Each test opens
 * RemarkActivity through a row's 跟单 button. writeFollowUp fills in the time and text and saves.
 * The record is then read back with latestFollowUp from the server's follow-up list for the lead.
 * A third test checks the save button's validation order.
 */
package net.altenex.oa.visit.ui.remark;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryActivity;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Writing a follow-up ("跟单") on a lead without a visit, from the to-follow list and from the
 * bill library.
 */
@RunWith(RobolectricTestRunner.class)
public class RemarkJobsTest {

    /**
     * A fresh session per test, created in start and torn down in stop.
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
    public void followUpFromTheToFollowListIsSaved() throws Exception {
        DoorMainActivity home = session.openHome();
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        // tapGuarded is used because row buttons accept only one tap a second.
        HomeKit.tapGuarded(HomeKit.row(toFollow, "孙女士"), "跟单");
        RemarkActivity screen = Screens.next(home);

        // Keeps the time as the screen displays it, so it can be compared with the time the server
        // stored.
        String time = writeFollowUp(screen, "电话沟通，客户下周三有空");

        Waits.until("the follow-up to be saved", screen::isFinishing);
        // Delivers the remark screen's own result code to home by hand, which is what makes the
        // to-follow list refresh.
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        // The newest follow-up stored for R004, the lead behind that row.
        JSONObject follow = latestFollowUp("R004");
        assertEquals("电话沟通，客户下周三有空", follow.getString("cmt"));
        assertEquals("张伟", follow.getString("commerceName"));
        // The stored followTime is compared only to the minute, so the seconds of the picked time
        // do not matter.
        assertEquals(time, new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(follow.getLongValue("followTime"))));
        // Followed up: the new lead is now being followed, so its row shows the next follow-up time.
        Waits.until("the row to be refreshed", () -> Screens.texts(HomeKit.row(toFollow, "孙女士")).toString().contains("下次跟进时间："));
    }

    @Test
    public void followUpFromTheBillLibraryIsSaved() throws Exception {
        DoorMainActivity home = session.openHome();
        home.findViewById(R.id.ll_into_bill_libary).performClick();
        // Lets the click's queued or delayed start of the library screen run before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        IntoBillLibraryActivity library = Screens.next(home);
        View bills = library.findViewById(R.id.vp_bill_libary);
        // Waits for the library's rows to load before looking for the customer's row.
        Waits.until("the bills", () -> HomeKit.customers(bills).contains("冯女士"));
        HomeKit.tapGuarded(HomeKit.row(bills, "冯女士"), "跟单");
        RemarkActivity screen = Screens.next(library);

        writeFollowUp(screen, "客户确认明天付款");

        Waits.until("the follow-up to be saved", screen::isFinishing);
        // The library path saves to lead R008.
        assertEquals("客户确认明天付款", latestFollowUp("R008").getString("cmt"));
    }

    @Test
    public void savingWithoutTextOrTimeSaysWhatIsMissing() throws Exception {
        DoorMainActivity home = session.openHome();
        HomeKit.tapGuarded(HomeKit.row(HomeKit.page(home, HomeKit.TO_FOLLOW), "孙女士"), "跟单");
        RemarkActivity screen = Screens.next(home);
        View decor = screen.getWindow().getDecorView();

        // With neither field filled, the text is checked first and its message is shown.
        HomeKit.tap(decor, "保存");
        assertEquals("跟进记录不能为空", ShadowToast.getTextOfLatestToast());
        ((EditText) screen.findViewById(R.id.edit_remark_content)).setText("电话未接通");
        HomeKit.tap(decor, "保存");
        // Once text is present, the missing time is reported, and the screen stays open because
        // nothing was saved.
        assertEquals("跟进时间不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    /** Picks the follow time (the picker's default), types the text and saves; the time shown. */
    private static String writeFollowUp(RemarkActivity screen, String text) {
        // Opens the time picker dialog; pressing 确定 accepts its default time.
        screen.findViewById(R.id.fl_selelct_time).performClick();
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) screen.findViewById(R.id.edit_remark_content)).setText(text);
        HomeKit.tap(screen.getWindow().getDecorView(), "保存");
        // Read after saving; the finishing screen's views still hold the chosen time.
        return HomeKit.text(screen, R.id.tv_show_time);
    }

    /**
     * Takes the first row of the answer's "pageSize" array as the latest follow-up; an empty list
     * makes getJSONObject(0) throw and fails the test.
     */
    private JSONObject latestFollowUp(String resourcesId) throws Exception {
        return HomeKit.ask(session, "/resourceFollow/getResourceFollow", "{\"resourcesId\":\"" + resourcesId + "\"}")
                .getJSONArray("pageSize").getJSONObject(0);
    }
}
