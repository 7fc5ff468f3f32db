/*
 * Covers adding a customer from the home screen's add button. openNewCustomer opens the form and
 * waits until location and the business types have loaded. enterWangNvShi fills in the name, phone
 * and sex, and pick taps a row in the region and business-type dialogs. The main test chooses a
 * city, picks an address suggestion while the soft keyboard is up, saves, and hands the result
 * back to the home screen, whose to-follow tab must list the new row. The other tests check that
 * saving is refused when the name is missing, and when the located city is not in the region list.
 */
package net.altenex.oa.visit.ui.newincrease;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.testing.SoftKeyboard;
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
 * Adding a customer the salesman found himself ("添加开发" on the home screen).
 */
@RunWith(RobolectricTestRunner.class)
public class NewIncreaseUserJobsTest {

    private VisitSession session;

    @Before
    public void start() throws Exception {
        // Signed in for each test, so the home screen opens without the login screen.
        session = VisitSession.signedIn();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void newCustomerIsCreatedAndListedToFollow() throws Exception {
        DoorMainActivity home = session.openHome();
        NewIncreaseUserActivity screen = openNewCustomer(home);
        View decor = screen.getWindow().getDecorView();
        // The city the stand-in locates the salesman in.
        assertEquals("上海市  上海市", HomeKit.text(screen, R.id.show_selelct_city));

        enterWangNvShi(screen);
        // Another city, from the region dialog.
        screen.findViewById(R.id.fl_selelct_city).performClick();
        // Parent first, then child. pick idles after each tap, so the child list holds the chosen
        // parent's cities before the next pick.
        pick(ShadowDialog.getLatestDialog(), R.id.lv_select_parent, "北京市");
        pick(ShadowDialog.getLatestDialog(), R.id.lv_select_child, "北京市");
        // The city field joins province and city with two spaces.
        assertEquals("北京市  北京市", HomeKit.text(screen, R.id.show_selelct_city));
        // Typing the address (the keyboard up) suggests places of that city; one is picked.
        EditText address = screen.findViewById(R.id.edit_show_select_city);
        SoftKeyboard.follow(screen);
        SoftKeyboard.tap(address);
        address.setText("建国路");
        // Idles so the search started by the typed text fills and shows the suggestion panel.
        shadowOf(Looper.getMainLooper()).idle();
        View suggestions = screen.findViewById(R.id.rl_show_search_address);
        assertTrue(suggestions.isShown());
        HomeKit.tap(suggestions, "建国路SOHO");
        // Gives the panel 600 ms of virtual time to close after a suggestion is chosen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertFalse(suggestions.isShown());
        // The chosen place fills the field as city, district and place name.
        assertEquals("北京市 朝阳区 建国路SOHO", address.getText().toString());
        screen.findViewById(R.id.fl_selelct_formats).performClick();
        pick(ShadowDialog.getLatestDialog(), R.id.lv_select_parent, "财税服务");
        pick(ShadowDialog.getLatestDialog(), R.id.lv_select_child, "代理记账");
        assertEquals("财税服务 代理记账", HomeKit.text(screen, R.id.show_selelct_formats));
        ((EditText) screen.findViewById(R.id.edit_leave_message)).setText("想开一家代账公司");
        HomeKit.tap(decor, "保存");

        Waits.until("the customer to be created", screen::isFinishing);
        // Hands the form's result to the home screen by hand, which then switches to the to-follow
        // tab.
        shadowOf(home).receiveResult(screen.getIntent(), shadowOf(screen).getResultCode(), null);
        assertEquals(HomeKit.TO_FOLLOW, ((ViewPager) home.findViewById(R.id.viewpager_door_main)).getCurrentItem());
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        Waits.until("the new customer to be listed", () -> HomeKit.customers(toFollow).contains("王女士"));
        List<String> row = Screens.texts(HomeKit.row(toFollow, "王女士"));
        assertTrue(row.toString(), row.contains("北京市 朝阳区 建国路SOHO"));
        assertTrue(row.toString(), row.contains("想开一家代账公司"));
        // The phone is shown masked: 13911112222 becomes 139****2222.
        assertTrue(row.toString(), row.contains("139****2222"));
        // The row's first text starts with the business subtype followed by a full-width bracket.
        assertTrue(row.toString(), row.get(0).startsWith("代理记账（"));
    }

    @Test
    public void savingAnEmptyFormSaysTheNameIsMissing() throws Exception {
        NewIncreaseUserActivity screen = openNewCustomer(session.openHome());

        HomeKit.tap(screen.getWindow().getDecorView(), "保存");

        // The name is checked first, so an empty form reports the missing name.
        assertEquals("客户姓名不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aLocatedCityMissingFromTheRegionListMustBePickedBeforeSaving() throws Exception {
        File located = File.createTempFile("location", ".properties");
        // A location file whose city is not an entry of the region list.
        Files.write(located.toPath(), "latitude=31.2330\nlongitude=121.4750\nprovince=上海市\ncity=浦东\n"
                .getBytes(StandardCharsets.UTF_8));
        System.setProperty("baidu.location.file", located.getPath());
        try {
            NewIncreaseUserActivity screen = openNewCustomer(session.openHome());
            // The located city is shown even though the region list does not contain it.
            assertEquals("上海市  浦东", HomeKit.text(screen, R.id.show_selelct_city));
            enterWangNvShi(screen);
            EditText address = screen.findViewById(R.id.edit_show_select_city);
            SoftKeyboard.follow(screen);
            SoftKeyboard.tap(address);
            address.setText("福州路");
            shadowOf(Looper.getMainLooper()).idle();
            HomeKit.tap(screen.findViewById(R.id.rl_show_search_address), "福州路文具店");
            screen.findViewById(R.id.fl_selelct_formats).performClick();
            pick(ShadowDialog.getLatestDialog(), R.id.lv_select_parent, "财税服务");
            pick(ShadowDialog.getLatestDialog(), R.id.lv_select_child, "代理记账");
            ((EditText) screen.findViewById(R.id.edit_leave_message)).setText("想开一家代账公司");

            HomeKit.tap(screen.getWindow().getDecorView(), "保存");

            // Saving is refused until a city from the list is chosen, even though every other
            // field is filled.
            assertEquals("请选择所在城市", ShadowToast.getTextOfLatestToast());
            assertFalse(screen.isFinishing());
        } finally {
            // Cleared and deleted in finally, so later tests get the default location even if an
            // assertion fails.
            System.clearProperty("baidu.location.file");
            located.delete();
        }
    }

    /** Enters the customer's name, phone and sex. */
    private static void enterWangNvShi(NewIncreaseUserActivity screen) {
        ((EditText) screen.findViewById(R.id.edit_customer_name)).setText("王女士");
        ((EditText) screen.findViewById(R.id.edit_customer_phone)).setText("13911112222");
        screen.findViewById(R.id.fl_select_customer_sex).performClick();
        // Idles so the sex dialog is showing before its option is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "女");
    }

    private static NewIncreaseUserActivity openNewCustomer(DoorMainActivity home) throws Exception {
        home.findViewById(R.id.img_add_develope).performClick();
        NewIncreaseUserActivity screen = Screens.next(home);
        // The screen starts locating and loading the business types half a second after it opens.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The screen's businessInfos list is read and polled until it is non-empty, meaning the
        // business types have arrived.
        Waits.until("the business types", () -> !((List<?>) HomeKit.field(screen, "businessInfos")).isEmpty());
        return screen;
    }

    /** Taps the row of the dialog's list showing the text. */
    private static void pick(Dialog dialog, int listId, String text) {
        ListView list = dialog.findViewById(listId);
        // Items are compared to the text with equals, so the list must hold strings.
        for (int i = 0; i < list.getCount(); i++) {
            if (text.equals(list.getItemAtPosition(i))) {
                // getChildAt counts only visible rows, so the index is shifted by the first
                // visible position: row 5 with first visible 3 is child 2.
                list.performItemClick(list.getChildAt(i - list.getFirstVisiblePosition()), i, list.getItemIdAtPosition(i));
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Fails the test and names the text when no row matches.
        throw new AssertionError("no row " + text);
    }
}
