/*
 * Seeds ten follow-ups for lead R006, then checks the follow-ups tab of its detail. Ten rows fill
 * the first page, and load-more brings the lead's two older follow-ups. A follow-up written
 * through the detail's 写跟进 button appears at the top once the remark screen saves it. The session
 * is created inside the test, and stop releases it afterwards.
 */
package net.altenex.oa.visit.ui.orderdetail;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.remark.RemarkActivity;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The follow-up records tab of 吴女士's lead (R006). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class FollowUpInformationTest {

    private VisitSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void listsTheFollowUpsPageByPageAndShowsOneWrittenFromTheDetail() throws Exception {
        session = VisitSession.signedIn();
        // ten calls in the last hours, on top of the lead's two older follow-ups (12 in all)
        long now = System.currentTimeMillis();
        // Follow-up i lies i hours before now, so 第1次电话回访 is the newest and 第10次 the oldest
        // seeded; all ten come before the lead's two older ones in the newest-first list and fill
        // page one.
        for (int i = 1; i <= 10; i++) {
            ask(session, "/resourceFollow/saveResourceFollow", "{\"resourceId\":\"R006\",\"followTime\":\""
                    + (now - i * 3_600_000L) + "\",\"remark\":\"第" + i + "次电话回访\"}");
        }
        OrderDetailActivity detail = DetailKit.open(session.openHome(), "吴女士");

        View follows = DetailKit.tab(detail, DetailKit.FOLLOW_UPS);
        RecyclerView list = follows.findViewById(R.id.recycle_follow_up_infors);
        assertEquals(10, list.getAdapter().getItemCount());
        assertTrue(Screens.texts(follows).contains("第10次电话回访"));
        // The lead's older follow-up lies on page two.
        assertFalse(Screens.texts(follows).contains("电话沟通，客户约下周面谈"));
        ((SmartRefreshLayout) follows.findViewById(R.id.refresh_layout)).autoLoadmore();
        Waits.until("the second page", () -> list.getAdapter().getItemCount() == 12);
        // Position 11 is the last of the twelve rows.
        assertTrue(Screens.texts(DetailKit.rowAt(list, 11)).contains("电话沟通，客户约下周面谈"));

        // 写跟进 opens the remark screen (type 111); its save shows the follow-ups tab reloaded
        DetailKit.tab(detail, DetailKit.BASIC);
        detail.findViewById(R.id.tv_follow_up).performClick();
        RemarkActivity remark = Screens.next(detail);
        remark.findViewById(R.id.fl_selelct_time).performClick();
        // Accepts the dialog's default time; the displayed time is read back and compared with the
        // new row.
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        String time = ((TextView) remark.findViewById(R.id.tv_show_time)).getText().toString();
        ((EditText) remark.findViewById(R.id.edit_remark_content)).setText("客户同意下周三上门面谈");
        remark.findViewById(R.id.tv_preservation).performClick();
        Waits.until("the save", remark::isFinishing);

        // follows and list still point at the same page, which reloads in place after the save.
        Waits.until("the new follow-up", () -> Screens.texts(follows).contains("客户同意下周三上门面谈"));
        assertEquals(DetailKit.FOLLOW_UPS, ((ViewPager) detail.findViewById(R.id.viewpager_order_detail)).getCurrentItem());
        // The reload starts again from page one, so the count is back to ten, with the new
        // follow-up on top.
        assertEquals(10, list.getAdapter().getItemCount());
        // The row's texts are exactly a name, the chosen time and the remark, in that order.
        assertEquals(java.util.Arrays.asList("张伟", time, "客户同意下周三上门面谈"), Screens.texts(DetailKit.rowAt(list, 0)));
    }
}
