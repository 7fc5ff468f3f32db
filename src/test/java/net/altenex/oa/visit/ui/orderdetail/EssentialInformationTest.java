/*
 * Checks the basic-information tab of lead R006 against the server's base info: the header fields,
 * the two contact rows, and which contact is marked main by text colour. openDetail gives every
 * test a fresh session and the detail screen with its tabs loaded, and stop releases it. The other
 * tests exercise a contact row's actions. Setting the main contact makes the server list it first,
 * calling raises the server's call count, and navigation offers three map apps, starting the
 * installed one or showing a toast.
 */
package net.altenex.oa.visit.ui.orderdetail;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.doormain.dialog.CallPhoneDialog;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The basic information tab of 吴女士's lead (R006), which has two contacts. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class EssentialInformationTest {

    private VisitSession session;
    private OrderDetailActivity detail;
    private View basic;

    @Before
    public void openDetail() throws Exception {
        session = VisitSession.signedIn();
        detail = DetailKit.open(session.openHome(), "吴女士");
        basic = DetailKit.page(detail, DetailKit.BASIC);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void showsTheLeadAndItsContactsAndSetsTheMainContactOnTheServer() throws Exception {
        // Values the test does not fix, such as the business code and the times, are read from the
        // server and compared with the screen.
        JSONObject base = ask(session, "/resources/getResourcesBaseInfo", "{\"resourcesId\":\"R006\"}").getJSONObject("base");
        assertEquals("吴女士", text(basic, R.id.tv_head_user_name));
        // The phone number is shown masked.
        assertEquals("139****0006", text(basic, R.id.tv_head_user_photo_num));
        assertEquals("公司注册", text(basic, R.id.tv_head_order_name));
        assertEquals(base.getString("businessCode"), text(basic, R.id.tv_head_order_number));
        // Times are compared through minutes, the minute-precision format the header uses.
        assertEquals(minutes(base.getLongValue("firstTime")), text(basic, R.id.tv_head_last_time));
        assertEquals(minutes(base.getLongValue("nextFollowTime")), text(basic, R.id.tv_head_storehouse_time));
        assertEquals("百度推广", text(basic, R.id.tv_not_available));
        View wife = contact("吴女士");
        View husband = contact("吴先生");
        assertTrue(Screens.texts(wife).containsAll(java.util.Arrays.asList("139****0006", "上海市黄浦区西藏中路268号")));
        assertTrue(Screens.texts(husband).containsAll(java.util.Arrays.asList("139****9006", "上海市黄浦区福州路318号")));
        // The main contact's label is orange and the others' grey; 吴女士 starts as main.
        assertEquals(ORANGE, color(wife));

        husband.findViewById(R.id.rl_setting_main_contacts).performClick();
        // Waiting for the success toast means the server has answered before the colours and the
        // stored order are checked.
        Waits.until("the toast", () -> "主联系人设置成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(ORANGE, color(husband));
        assertEquals(GREY, color(wife));
        // The server now lists the new main contact first, with isMainCon 1.
        JSONObject first = ask(session, "/resources/getResourcesBaseInfo", "{\"resourcesId\":\"R006\"}")
                .getJSONArray("xdContacts").getJSONObject(0);
        assertEquals("吴先生", first.getString("customerName"));
        assertEquals(1, first.getIntValue("isMainCon"));
    }

    @Test
    public void callingAContactHasTheServerRingBothPhones() throws Exception {
        // The count is read before the call, since the session may already hold calls.
        int calls = ask(session, "/api/salesman/countData", "{}").getIntValue("callCount");

        contact("吴先生").findViewById(R.id.img_call_phone).performClick();
        // The dialog appears only after the tap's work has run, so the test waits until the latest
        // dialog is a CallPhoneDialog.
        Waits.until("the call dialog", () -> ShadowDialog.getLatestDialog() instanceof CallPhoneDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(Screens.texts(dialog.getWindow().getDecorView()).contains("呼叫成功"));
        // One call adds exactly one to the server's count.
        assertEquals(calls + 1, ask(session, "/api/salesman/countData", "{}").getIntValue("callCount"));
    }

    @Test
    public void navigationOpensTheInstalledMapAppAtTheContact() {
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering the package with the shadow package manager makes the app see this map app
        // as installed.
        shadowOf(detail.getPackageManager()).installPackage(baidu);

        HomeKit.tap(contact("吴先生"), "导航");
        View choices = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // All three choices are offered whether or not their app is installed.
        assertTrue(Screens.texts(choices).containsAll(java.util.Arrays.asList("腾讯地图", "百度地图", "高德地图")));
        HomeKit.tap(choices, "百度地图");

        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", started.getPackage());
        assertEquals("bdapp", started.getScheme());
        // Only the start of the URI, up to the bar after the contact's coordinates, is checked;
        // the message shows the full URI on failure.
        assertTrue(started.getDataString(), started.getDataString().startsWith("bdapp://map/direction?destination=latlng:31.2352,121.4791|"));
    }

    @Test
    public void navigationWithAMapAppNotInstalledSaysSo() {
        HomeKit.tap(contact("吴先生"), "导航");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "腾讯地图");
        // Idling lets the toast posted by the tap appear.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("您尚未安装腾讯地图", ShadowToast.getTextOfLatestToast());
        // With the app missing, no activity is started.
        assertNull(shadowOf(detail).getNextStartedActivity());
    }

    /**
     * ORANGE is Color.rgb(0xFD, 0x99, 0x33) with full alpha; getCurrentTextColor returns ARGB, so
     * the alpha byte is part of the comparison.
     */
    private static final int ORANGE = 0xFFFD9933, GREY = 0xFF333333;

    /** The contact row of the name (the header above them shows the customer's name too). */
    private View contact(String name) {
        android.support.v7.widget.RecyclerView list = basic.findViewById(R.id.recycle_show_contact_information);
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches on tv_base_user_name rather than any text, so 吴女士 is not confused with the
            // header; only children already laid out are searched.
            View label = list.getChildAt(i).findViewById(R.id.tv_base_user_name);
            if (label != null && name.contentEquals(((TextView) label).getText())) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no contact " + name + " in " + Screens.texts(basic));
    }

    private static int color(View contactRow) {
        return ((TextView) contactRow.findViewById(R.id.tv_main_contacts)).getCurrentTextColor();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static String minutes(long time) {
        // Formats to the minute in the default locale and time zone, as the header is expected to
        // show it.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
