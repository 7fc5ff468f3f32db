/*
 * Drives a signed-in session from the home screen's to-follow list through starting and arriving
 * at a visit for 孙女士, then through the screen that ends it, and checks both the home rows and what
 * the server stores for lead R004. Each test gets a fresh session in start, and stop releases it.
 * endVisit walks the row through its buttons in the order the row offers them and returns the
 * opened NextFollowupActivity. addPhoto answers that screen's picker with a generated PNG. The
 * finished screen's result is handed to the home activity by hand before the tests wait for the
 * row to change.
 */
package net.altenex.oa.visit.ui.nextfollowup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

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
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Ending a visit: "下次跟进" (next follow-up) and "我已成单" (order made) on the to-follow row of a
 * visit the salesman has started and arrived at.
 */
@RunWith(RobolectricTestRunner.class)
public class NextFollowupJobsTest {

    private VisitSession session;

    @Before
    public void start() throws Exception {
        session = VisitSession.signedIn();
    }

    @After
    public void stop() {
        // Runs after every test, failed or not, so one test's session never stays open into the
        // next.
        session.stop();
    }

    @Test
    public void nextFollowUpUploadsThePhotoAndSavesTheVisit() throws Exception {
        DoorMainActivity home = session.openHome();
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        // The screen opened here shows the address the visit was started at, which endVisit chose
        // as the lead's own.
        NextFollowupActivity screen = endVisit(home, toFollow, "孙女士", "下次跟进");
        View decor = screen.getWindow().getDecorView();
        assertTrue(Screens.texts(decor).contains("上海市浦东新区世纪大道100号"));

        HomeKit.tap(decor, "非标准单");
        // Choosing 未添加 reveals the WeChat reason field, which must be filled or the save is
        // refused, as the third test shows.
        HomeKit.tap(decor, "未添加");
        assertTrue(screen.findViewById(R.id.ll_wechat_reason).isShown());
        ((EditText) screen.findViewById(R.id.et_wechat_reason)).setText("客户不用微信");
        screen.findViewById(R.id.fl_selelct_time).performClick();
        // Accepts the picker's default time; the shown value is read back rather than computed, so
        // the later row check does not depend on the clock.
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String nextTime = HomeKit.text(screen, R.id.tv_show_time);
        addPhoto(screen);
        ((EditText) screen.findViewById(R.id.edit_remark_content)).setText("老板不在，约下次面谈");
        HomeKit.tap(decor, "提交");

        // The screen finishing marks the end of the save; Waits.until polls until it does instead
        // of asserting at once.
        Waits.until("the visit to be saved", screen::isFinishing);
        // Robolectric does not pass an activity result from one activity to another, so the result
        // code the screen set is delivered to home by hand, with null data.
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        // Once the visit has ended, the row offers 上门 again and shows the next follow-up time that
        // was picked.
        Waits.until("the row to end the visit", () -> Screens.texts(HomeKit.row(toFollow, "孙女士")).contains("上门"));
        assertTrue(Screens.texts(HomeKit.row(toFollow, "孙女士")).contains("下次跟进时间：" + nextTime));
        // The server's record is checked as well as the screen: the first element of the pageSize
        // array for R004.
        JSONObject visit = HomeKit.ask(session, "/resourceVisit/getResourceVisit", "{\"resourcesId\":\"R004\"}")
                .getJSONArray("pageSize").getJSONObject(0);
        assertEquals("老板不在，约下次面谈", visit.getString("remark"));
        // 1 is what the server holds after 非标准单 was picked above.
        assertEquals(1, visit.getIntValue("talkOrderType"));
        // One photo was added, so the record lists exactly one.
        assertEquals(1, visit.getJSONArray("photoLists").size());
    }

    @Test
    public void orderMadeSavesTheVisitAsAnOrder() throws Exception {
        DoorMainActivity home = session.openHome();
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        NextFollowupActivity screen = endVisit(home, toFollow, "孙女士", "我已成单");
        View decor = screen.getWindow().getDecorView();
        assertTrue(Screens.texts(decor).contains("我已成单"));
        // This path needs no next follow-up time, so its picker stays hidden.
        assertFalse(screen.findViewById(R.id.fl_selelct_time).isShown());

        addPhoto(screen);
        // A photo alone is enough to submit here; no time or WeChat reason is asked for.
        HomeKit.tap(decor, "提交");

        Waits.until("the order to be saved", screen::isFinishing);
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        // A lead with an order leaves the to-follow list instead of offering 上门 again.
        Waits.until("the lead to leave the to-follow list", () -> !HomeKit.customers(toFollow).contains("孙女士"));
        JSONObject orders = HomeKit.ask(session, "/productOrder/getXdProductOrderList", "{\"resourcesId\":\"R004\"}");
        assertEquals("工商变更", orders.getJSONArray("orders").getJSONObject(0).getString("name"));
    }

    @Test
    public void savingWithoutTimePhotosOrReasonSaysWhatIsMissing() throws Exception {
        DoorMainActivity home = session.openHome();
        NextFollowupActivity screen = endVisit(home, HomeKit.page(home, HomeKit.TO_FOLLOW), "孙女士", "下次跟进");
        View decor = screen.getWindow().getDecorView();

        // Each refused submit names the first missing item in a toast, in the order time, photo,
        // WeChat reason, so filling them one at a time walks through all three messages.
        HomeKit.tap(decor, "提交");
        assertEquals("请选择下次跟进时间", ShadowToast.getTextOfLatestToast());
        screen.findViewById(R.id.fl_selelct_time).performClick();
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        HomeKit.tap(decor, "提交");
        assertEquals("请选择跟进照片", ShadowToast.getTextOfLatestToast());
        addPhoto(screen);
        // The reason is only required after 未添加 is chosen, so the third message needs this tap.
        HomeKit.tap(decor, "未添加");
        HomeKit.tap(decor, "提交");
        assertEquals("请填写未添加客户微信的原因", ShadowToast.getTextOfLatestToast());
        // None of the refused submits finished the screen.
        assertFalse(screen.isFinishing());
    }

    /**
     * Starts a visit on the row at the lead's own address, says "我已到达", then taps the row's
     * `button` ("下次跟进" or "我已成单"): the screen it opens.
     */
    private static NextFollowupActivity endVisit(DoorMainActivity home, View toFollow, String customer, String button) throws Exception {
        HomeKit.tapGuarded(HomeKit.row(toFollow, customer), "上门");
        // The first dialog confirms starting the visit; the second picks where it takes place, and
        // 原地址上门 keeps the lead's own address.
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原地址上门");
        // The row offers 我已到达 only after the visit has started, so the test waits for that label
        // instead of tapping at once.
        Waits.until("the visit to start", () -> Screens.texts(HomeKit.row(toFollow, customer)).contains("我已到达"));
        HomeKit.tapGuarded(HomeKit.row(toFollow, customer), "我已到达");
        // After arrival the row shows its end buttons; waiting for the requested one covers both
        // 下次跟进 and 我已成单.
        Waits.until("the arrival", () -> Screens.texts(HomeKit.row(toFollow, customer)).contains(button));
        HomeKit.tapGuarded(HomeKit.row(toFollow, customer), button);
        return Screens.next(home);
    }

    /** The photo tile opens the picker; it answers with a PNG. */
    private static void addPhoto(Activity screen) throws Exception {
        RecyclerView photos = screen.findViewById(R.id.recycle_show_photo);
        // The last child of the photo list is the add tile, so clicking its image opens the
        // picker.
        photos.getChildAt(photos.getChildCount() - 1).findViewById(R.id.img_show_select_photo).performClick();
        // Idling runs the work the click posted, so the picker intent has been started before it
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 64 by 64 one-colour PNG is written to the cache directory so the screen can read it
        // through a file URI.
        File png = new File(screen.getCacheDir(), "visit.png");
        try (OutputStream out = new FileOutputStream(png)) {
            Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.rgb(0xFD, 0x99, 0x33));
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // RESULT_OK with the file URI as data is the answer the screen takes as a picked photo;
        // idling again lets it add the photo to the list.
        shadowOf(screen).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(Looper.getMainLooper()).idle();
        // The photo, then the add tile.
        assertEquals(2, photos.getAdapter().getItemCount());
    }
}
