/*
 * Robolectric tests that sign in, open the lead detail for 吴女士 and launch the add-contact screen
 * from its basic tab before each test, then stop the session afterwards. The main test drives the
 * region dialog, the address suggestions, the name and phone fields, the main-contact switch and
 * the save button. It then hands the screen's result to the detail by hand and checks both the
 * reloaded tab and the contact the server now holds. The other tests cover keyboard detection when
 * a navigation bar is present and the order of the empty-field messages.
 */
package net.altenex.oa.visit.ui.contact;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;

import java.time.Duration;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.orderdetail.DetailKit;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.testing.SoftKeyboard;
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
import org.robolectric.shadows.ShadowDisplay;
import org.robolectric.shadows.ShadowToast;

/** Adding a contact to 吴女士's lead (R006) from the basic information tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class AddContactActivityTest {

    private VisitSession session;
    private OrderDetailActivity detail;
    private AddContactActivity screen;

    @Before
    public void openAddContact() throws Exception {
        session = VisitSession.signedIn();
        detail = DetailKit.open(session.openHome(), "吴女士");
        DetailKit.page(detail, DetailKit.BASIC).findViewById(R.id.img_add_contact).performClick();
        screen = Screens.next(detail);
        // Idling the main looper runs the work the new screen posted while starting, before any
        // test touches its views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void savesTheContactWithRegionAddressAndMainFlagAndTheTabShowsIt() throws Exception {
        // the region dialog: 广东省, then 广州市
        screen.findViewById(R.id.fl_selelct_city).performClick();
        // Both region lists live in the latest dialog's decor view, not in the screen's own
        // layout.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        pick(dialog.findViewById(R.id.lv_select_parent), "广东省");
        pick(dialog.findViewById(R.id.lv_select_child), "广州市");
        // The shown region joins the parent and child picks with a space.
        assertEquals("广东省 广州市", text(R.id.show_selelct_city));

        // the address from the suggestions of the places in 广东省
        EditText address = screen.findViewById(R.id.edit_show_select_city);
        // The keyboard is followed and tapped open before typing, because the second test shows
        // the suggestion list stays hidden while no keyboard is seen.
        SoftKeyboard.follow(screen);
        SoftKeyboard.tap(address);
        address.setText("天河");
        RecyclerView suggestions = screen.findViewById(R.id.recycle_show_address);
        // Polls until the list is both visible and has at least one row.
        Waits.until("the suggestions", () -> suggestions.isShown() && suggestions.getChildCount() > 0);
        assertTrue(Screens.texts(suggestions).contains("天河城"));
        DetailKit.row(suggestions, "天河城").performClick();
        // Idling 600 ms lets delayed work after the row click run before the address field is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // The picked suggestion fills the city, the district and the place name.
        assertEquals("广州市 天河区 天河城", address.getText().toString());

        ((EditText) screen.findViewById(R.id.edit_contact_name)).setText("吴小姐");
        ((EditText) screen.findViewById(R.id.edit_contact_phone)).setText("13911118006");
        // The switch's click is what makes the server store isMainCon as 1 below.
        screen.findViewById(R.id.sv_set_main_contact).performClick();
        screen.findViewById(R.id.tv_preservation).performClick();
        Waits.until("the save", screen::isFinishing);
        assertEquals("联系人新建成功", ShadowToast.getTextOfLatestToast());

        // the detail gets the screen's result and its basic tab reloads
        ShadowActivity.IntentForResult started = shadowOf(detail).getNextStartedActivityForResult();
        shadowOf(detail).receiveResult(started.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        View basic = DetailKit.page(detail, DetailKit.BASIC);
        Waits.until("the new contact", () -> Screens.texts(basic).contains("吴小姐"));
        // The phone shows with its middle four digits masked, so 13911118006 reads as 139****8006.
        assertTrue(Screens.texts(basic).containsAll(java.util.Arrays.asList("139****8006", "广州市 天河区 天河城")));
        // Asks the server directly and takes the first entry of xdContacts.
        JSONObject main = ask(session, "/resources/getResourcesBaseInfo", "{\"resourcesId\":\"R006\"}")
                .getJSONArray("xdContacts").getJSONObject(0);
        assertEquals("吴小姐", main.getString("customerName"));
        assertEquals(1, main.getIntValue("isMainCon"));
        assertEquals("23.138", main.getString("latitude"));
    }

    @Test
    public void aNavigationBarIsNotTakenForTheKeyboard() {
        // an on-screen navigation bar ends the visible frame 48 px above the window; no keyboard
        Display display = ShadowDisplay.getDefaultDisplay();
        // Shrinking the display by 48 px imitates a navigation bar, and that gap must not be read
        // as an open keyboard.
        shadowOf(display).setHeight(display.getHeight() - 48);
        screen.getWindow().getDecorView().requestLayout();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) screen.findViewById(R.id.edit_show_select_city)).setText("来福士");
        shadowOf(Looper.getMainLooper()).idle();
        // Typing with no keyboard seen leaves the suggestions hidden.
        assertFalse(screen.findViewById(R.id.recycle_show_address).isShown());
    }

    @Test
    public void emptyFieldsAreToldInOrder() {
        // With every field empty, the name is reported first.
        assertEquals("联系人姓名不能为空", save());
        ((EditText) screen.findViewById(R.id.edit_contact_name)).setText("吴小姐");
        assertEquals("联系人电话不能为空", save());
        ((EditText) screen.findViewById(R.id.edit_contact_phone)).setText("13911118006");
        // the region is the located one (上海市 上海市) until another is picked
        assertEquals("上海市 上海市", text(R.id.show_selelct_city));
        // The region is already filled, so the next missing field is the detailed address.
        assertEquals("请您选择详细地址", save());
    }

    /** Taps 保存 and answers the message shown. */
    private String save() {
        screen.findViewById(R.id.tv_preservation).performClick();
        // Idling lets the click's toast be posted before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowToast.getTextOfLatestToast();
    }

    private String text(int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the list's item that reads the text. */
    private static void pick(ListView list, String item) {
        // Populating the items lays out the rows, so the click helper can search their text.
        shadowOf(list).populateItems();
        // Clicks the first row whose text contains the item, not only an exact match.
        shadowOf(list).clickFirstItemContainingText(item);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
