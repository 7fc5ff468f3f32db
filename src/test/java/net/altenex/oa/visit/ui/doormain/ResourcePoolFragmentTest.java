/*
 * Robolectric tests of the home screen's pool page against a signed-in session. They cover keyword
 * search, grabbing a lead (the pager jumps to the to-follow page, where it shows, and it leaves
 * the pool) and hiding one through the no-prompt dialog. The second test grabs a lead that was
 * already handled through the server and expects the refusal toast. Each test opens the home and
 * settles the pool page first, and stops the session after.
 */
package net.altenex.oa.visit.ui.doormain;

import static net.altenex.oa.visit.ui.doormain.HomeKit.customers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import java.util.Arrays;
import java.util.Collections;

import net.altenex.oa.visit.R;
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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeKit.TALL_SCREEN)
public class ResourcePoolFragmentTest {

    private VisitSession session;
    private DoorMainActivity home;
    private View page;

    @Before
    public void openThePool() throws Exception {
        session = VisitSession.signedIn();
        home = HomeKit.open(session);
        // HomeKit.open settled the first page; this selects the pool and waits until its list has
        // loaded too.
        page = HomeKit.page(home, HomeKit.POOL);
    }

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void theListSearchesAndGrabTakesTheLeadWhileNoPromptHidesIt() throws Exception {
        // The pool starts with three rows, in the server's order.
        assertEquals(Arrays.asList("曹女士", "韩先生", "许女士"), customers(page));
        EditText search = page.findViewById(R.id.edit_search_content);
        search.setText("韩");
        Waits.until("the search", () -> customers(page).equals(Collections.singletonList("韩先生")));
        search.setText("");
        // Clearing the keyword reloads all three rows.
        Waits.until("all again", () -> customers(page).size() == 3);

        HomeKit.tap(HomeKit.row(page, "曹女士"), "抢单");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("确认开始抢单"));
        HomeKit.tap(dialog, "确定");
        // As with accepting a new task, a successful grab moves the pager to item 2 by itself.
        Waits.until("the to-follow tab", () -> ((ViewPager) home.findViewById(R.id.viewpager_door_main)).getCurrentItem() == 2);
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        Waits.until("the lead in the to-follow tab", () -> customers(toFollow).contains("曹女士"));
        HomeKit.page(home, HomeKit.POOL);
        // The grabbed lead is gone from the pool, and the other two keep their order.
        Waits.until("the lead out of the pool", () -> customers(page).equals(Arrays.asList("韩先生", "许女士")));

        HomeKit.tap(HomeKit.row(page, "许女士"), "不再提示");
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("确认30天内不再显示"));
        HomeKit.tap(dialog, "确定");
        // Once confirmed, the hidden lead leaves the list.
        Waits.until("the hidden lead gone", () -> customers(page).equals(Collections.singletonList("韩先生")));
    }

    @Test
    public void grabbingALeadNoLongerInThePoolSaysSo() throws Exception {
        // The lead is handled through the API first, so the grab that follows is refused; the row
        // still shows because the list has not reloaded.
        HomeKit.ask(session, "/resources/handleResources", "{\"resourceId\":\"R011\",\"optType\":4}");
        HomeKit.tap(HomeKit.row(page, "韩先生"), "抢单");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        Waits.until("the message", () -> "该资源已被领取".equals(ShadowToast.getTextOfLatestToast()));
    }
}
