/*
 * Robolectric tests that sign in, open 吴女士's lead detail and tap "+ 添加上门记录" on its visits tab to
 * start the door-to-door screen. The main test fills in the time, type, situation, region,
 * address, next follow time, a photo from the system picker and a remark. It then makes the
 * photo's upload fail once and saves again. Finally it checks the server's visit record, the
 * uploaded bytes, the lead's next follow time and the detail's reloaded records tab. The other
 * tests call the screen's upload use case directly and check the first empty-field messages. The
 * helpers share one pattern: click a view, then idle the main looper so the screen's response is
 * done before anything is read.
 */
package net.altenex.oa.visit.ui.doortodoor;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.domain.usecase.UploadFileUseCase;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.orderdetail.DetailKit;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.testing.SoftKeyboard;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Recording a visit to 吴女士 (R006) from the door-to-door records tab of her lead. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DoorToDoorActivityTest {

    private VisitSession session;
    private OrderDetailActivity detail;
    private DoorToDoorActivity screen;

    @Before
    public void openVisitRecord() throws Exception {
        session = VisitSession.signedIn();
        detail = DetailKit.open(session.openHome(), "吴女士");
        // The add button is found by its text inside the detail's visits tab.
        Screens.withText(DetailKit.tab(detail, DetailKit.VISITS), "+ 添加上门记录").performClick();
        screen = Screens.next(detail);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void savesTheVisitWithItsPhotoAndTheDetailShowsItInTheRecordsTab() throws Exception {
        // The returned text is compared later with the newest row in the detail.
        String visitTime = pickTime(R.id.fl_select_godoor_time, R.id.tv_show_godoor_time);
        choose(R.id.fl_select_godoor_type, "非标准单");
        choose(R.id.fl_select_godoor_situation, "已下单");
        click(R.id.fl_selelct_city);
        View regions = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pick(regions.findViewById(R.id.lv_select_parent), "上海市");
        pick(regions.findViewById(R.id.lv_select_child), "上海市");
        assertEquals("上海市 上海市", text(R.id.show_selelct_city));
        EditText address = screen.findViewById(R.id.edit_show_select_city);
        SoftKeyboard.follow(screen);
        SoftKeyboard.tap(address);
        address.setText("福州路");
        RecyclerView suggestions = screen.findViewById(R.id.recycle_show_address);
        Waits.until("the suggestions", () -> suggestions.isShown() && suggestions.getChildCount() > 0);
        DetailKit.row(suggestions, "福州路文具店").performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertEquals("上海市 黄浦区 福州路文具店", address.getText().toString());
        // This text is later compared with the server's nextFollowTime, formatted by minutes.
        String nextTime = pickTime(R.id.fl_select_last_follow_time, R.id.tv_show_last_follow_time);

        // the photo from the system picker the PictureSelector opens
        RecyclerView photos = screen.findViewById(R.id.recycle_show_photo);
        // Row 0's image opens the PictureSelector, which starts a system picker for a result.
        DetailKit.rowAt(photos, 0).findViewById(R.id.img_show_select_photo).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.intent.getAction());
        // A 40 by 30 PNG of a single colour; its bytes are kept so the upload can be compared byte
        // for byte.
        byte[] png = DetailKit.png(40, 30, 0x33AA66);
        File file = new File(screen.getCacheDir(), "counter.png");
        Files.write(file.toPath(), png);
        // Delivers the file's URI as the picker's OK result, which adds the photo to the list.
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        assertEquals(2, photos.getAdapter().getItemCount());

        ((EditText) screen.findViewById(R.id.edit_remarks)).setText("签了代理记账合同");
        // The remark 签了代理记账合同 has 8 characters, so the counter reads 8 of 200.
        assertEquals("8/200", text(R.id.tv_show_remark_number));
        // a photo that cannot be read fails its upload: the screen says so and stays to try again
        Files.delete(file.toPath());
        click(R.id.tv_preservation);
        Waits.until("the failed upload", () -> "图片上传失败".equals(ShadowToast.getTextOfLatestToast()));
        // After the failure the latest dialog is closed, and the screen stays open.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(screen.isFinishing());
        // Writing the same bytes back lets the second save upload them.
        Files.write(file.toPath(), png);
        click(R.id.tv_preservation);
        Waits.until("the save", screen::isFinishing);

        // the server holds the visit and the uploaded photo; the detail shows the records reloaded
        JSONObject visit = ask(session, "/resourceVisit/getResourceVisit", "{\"resourcesId\":\"R006\"}")
                .getJSONArray("pageSize").getJSONObject(0);
        assertEquals("上海市 黄浦区 福州路文具店", visit.getString("visitAddress"));
        // The server stores both 非标准单 and 已下单 as 1.
        assertEquals(1, visit.getIntValue("talkOrderType"));
        assertEquals(1, visit.getIntValue("talkOrderSituation"));
        assertEquals(1, visit.getJSONArray("photoLists").size());
        // substring(1) drops the photo path's first character before it is appended to the
        // server's base URL. The bytes fetched from there must equal the PNG that was written.
        assertArrayEquals(png, get(session.server.url() + visit.getJSONArray("photoLists").getString(0).substring(1)));
        assertEquals(nextTime, minutes(ask(session, "/resources/getResourcesBaseInfo", "{\"resourcesId\":\"R006\"}")
                .getJSONObject("base").getLongValue("nextFollowTime")));

        RecyclerView visits = DetailKit.page(detail, DetailKit.VISITS).findViewById(R.id.recycle_door_to_door_infors);
        // Two rows means the existing visit plus the new one.
        Waits.until("the new visit", () -> visits.getAdapter().getItemCount() == 2);
        // The detail is still showing the visits page after reloading.
        assertEquals(DetailKit.VISITS, ((ViewPager) detail.findViewById(R.id.viewpager_order_detail)).getCurrentItem());
        View newest = DetailKit.rowAt(visits, 0);
        assertTrue(Screens.texts(newest).containsAll(Arrays.asList(visitTime, "非标准单", "已下单", "上海市 黄浦区 福州路文具店", "签了代理记账合同")));
        assertEquals(1, ((RecyclerView) newest.findViewById(R.id.recycle_door_photos)).getAdapter().getItemCount());
    }

    @Test
    public void theUploadUseCaseThrowsAnUploadThatFails() {
        // the screen's upload use case, with a photo that cannot be read
        LocalMedia photo = new LocalMedia();
        // The file is never written, so its path cannot be read.
        photo.setPath(new File(screen.getCacheDir(), "gone.png").getPath());
        UploadFileUseCase.Request request = new UploadFileUseCase.Request();
        request.setFiles(Arrays.asList(photo));
        // Reaches the presenter's use case field directly, bypassing the screen's save flow.
        UploadFileUseCase upload = ((DoorToDoorPresenter) screen.mPresenter).uploadFileUseCase;
        assertThrows(RuntimeException.class, () -> upload.execute(request));
    }

    @Test
    public void theFirstEmptyFieldIsTold() {
        // With nothing filled in, the visit time is reported first.
        assertEquals("请选择上门时间", save());
        pickTime(R.id.fl_select_godoor_time, R.id.tv_show_godoor_time);
        assertEquals("请选择上门类型", save());
    }

    /** Taps 保存 and answers the message shown. */
    private String save() {
        click(R.id.tv_preservation);
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps the view and lets the screen handle it. */
    private void click(int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the time picker of the row, confirms its choice and answers the time shown. */
    private String pickTime(int row, int shown) {
        click(row);
        // Taps 确定 in the picker dialog, which keeps its preset time.
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        return text(shown);
    }

    /** Opens the choices of the row and taps one. */
    private void choose(int row, String choice) {
        click(row);
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), choice);
        // Only the type row maps to the type label; any other row is checked against the situation
        // label.
        assertEquals(choice, text(row == R.id.fl_select_godoor_type ? R.id.tv_show_godoor_type : R.id.tv_show_godoor_situation));
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void pick(ListView list, String item) {
        // Populates the rows so the text search can find them, then clicks the first row
        // containing the text.
        shadowOf(list).populateItems();
        shadowOf(list).clickFirstItemContainingText(item);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String minutes(long time) {
        // Uses the default locale and time zone, so the output matches the minute-precision text
        // the screen showed.
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.getDefault()).format(new java.util.Date(time));
    }

    private static byte[] get(String url) throws java.io.IOException {
        // try-with-resources closes the response once the body has been read in full.
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            return response.body().bytes();
        }
    }
}
