/*
 * Robolectric tests of the home screen's new-task page against a signed-in session. They cover the
 * list's load-more, keyword search and pull refresh, accepting a lead (the pager jumps to the
 * to-follow page and the lead moves there) and refusing one, whose dialog shows the refusals left.
 * The last test takes a lead through the server first and expects the refusal toast. Each test
 * gets a fresh session whose home screen and new-task page have settled, and the session is
 * stopped after it.
 */
package net.altenex.oa.visit.ui.doormain;

import static net.altenex.oa.visit.ui.doormain.HomeKit.customers;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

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
public class NewTaskFragmentTest {

    private VisitSession session;
    private DoorMainActivity home;
    private View page;

    @Before
    public void openNewTasks() throws Exception {
        // Each test runs against a freshly signed-in session, so leads taken in one test are back
        // in the next.
        session = VisitSession.signedIn();
        home = HomeKit.open(session);
        // HomeKit.open already waited for the counters and the first page; this waits again for
        // this page's list.
        page = HomeKit.page(home, HomeKit.NEW_TASK);
    }

    @After
    public void stop() {
        // Runs after every test, including failed ones.
        session.stop();
    }

    @Test
    public void theListPagesAndSearchesByKeyword() {
        assertEquals(Arrays.asList("陈先生", "刘女士"), customers(page));
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoLoadmore();
        // refreshing() treats any state other than None as busy, so it also waits out the
        // load-more.
        Waits.until("page 2", () -> !HomeKit.refreshing(page));
        // The load-more leaves the same two rows, so the second page adds no new row.
        assertEquals(Arrays.asList("陈先生", "刘女士"), customers(page));

        EditText search = page.findViewById(R.id.edit_search_new_task);
        search.setText("刘");
        // The search answer arrives asynchronously, so the wait polls until the list holds only
        // the matching row.
        Waits.until("the search", () -> customers(page).equals(Collections.singletonList("刘女士")));
        search.setText("");
        // Clearing the keyword reloads the full list of two.
        Waits.until("all again", () -> customers(page).size() == 2);
        HomeKit.pull(page);
        assertEquals(Arrays.asList("陈先生", "刘女士"), customers(page));
    }

    @Test
    public void acceptMovesTheLeadToTheToFollowTabAndRefuseTellsTheRefusalsLeft() throws Exception {
        HomeKit.tap(HomeKit.row(page, "陈先生"), "接单");
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screens.texts(dialog).contains("确认接受该商机"));
        HomeKit.tap(dialog, "确定");
        // The pager switches to item 2 (TO_FOLLOW) on its own after the accept succeeds; the test
        // waits for that before reading the page.
        Waits.until("the to-follow tab", () -> ((ViewPager) home.findViewById(R.id.viewpager_door_main)).getCurrentItem() == 2);
        View toFollow = HomeKit.page(home, HomeKit.TO_FOLLOW);
        Waits.until("the lead in the to-follow tab", () -> customers(toFollow).contains("陈先生"));
        // Going back re-selects the tab and lets page() settle the lists again.
        HomeKit.page(home, HomeKit.NEW_TASK);
        Waits.until("the lead out of the new tasks", () -> customers(page).equals(Collections.singletonList("刘女士")));

        HomeKit.tap(HomeKit.row(page, "刘女士"), "拒单");
        dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The whole dialog text, in order, including the remaining count the server sends.
        assertEquals(Arrays.asList("确认拒单", "本月剩余拒单次数：3次", "取消", "确定"), Screens.texts(dialog));
        HomeKit.tap(dialog, "确定");
        // After the last row is refused, the list must be empty and also show its empty-state
        // label.
        Waits.until("the empty list", () -> customers(page).isEmpty() && Screens.withText(page, "当前没有数据") != null);
    }

    @Test
    public void acceptingALeadTakenMeanwhileSaysSo() throws Exception {
        // The lead is taken through the API first, as another device would take it; the row stays
        // on screen because the list has not reloaded.
        HomeKit.ask(session, "/resources/handleResources", "{\"resourceId\":\"R002\",\"optType\":1}");
        HomeKit.tap(HomeKit.row(page, "刘女士"), "接单");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // The server's refusal reaches the user only as a toast.
        Waits.until("the message", () -> "该资源已不能接单".equals(ShadowToast.getTextOfLatestToast()));
    }
}
