/*
 * Goes from a signed-in session's home screen into one lead's detail, taps the report-invalid
 * action and drives the screen that opens. Submitting with no reason is refused with a toast, and
 * the screen stays open. With a reason typed, the counter updates, and submitting closes both that
 * screen and the detail with result code 103. The server's lead list then shows the lead with
 * resourcesStatus 7 and invalidNum 1.
 */
package net.altenex.oa.visit.ui.backinvalid;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.orderdetail.DetailKit;
import net.altenex.oa.visit.ui.orderdetail.OrderDetailActivity;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** "反无效" on the detail of 吴女士's lead (R006), which has a visit and so may be reported. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class BackInvalidActivityTest {

    private VisitSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void sendsTheReasonAndTheDetailCloses() throws Exception {
        session = VisitSession.signedIn();
        OrderDetailActivity detail = DetailKit.open(session.openHome(), "吴女士");
        HomeKit.tap(detail.getWindow().getDecorView(), "反无效");
        BackInvalidActivity screen = Screens.next(detail);

        // no reason yet
        HomeKit.tap(screen.getWindow().getDecorView(), "提交");
        assertEquals("反无效原因不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        ((EditText) screen.findViewById(R.id.edit_ineffective_reasons)).setText("客户已注销公司，无需服务");
        // The counter shows the typed length over a maximum of 200: the reason typed has 12
        // characters, which gives "12/200".
        assertEquals("12/200", ((TextView) screen.findViewById(R.id.tv_show_invalid_number)).getText().toString());
        HomeKit.tap(screen.getWindow().getDecorView(), "提交");
        Waits.until("the screen closes", screen::isFinishing);

        // event 4: the detail closes too, with result 103 for the home screen
        assertTrue(detail.isFinishing());
        assertEquals(103, shadowOf(detail).getResultCode());
        // The lead's new state is read from the server, not from the screen, with a list request
        // whose sign is "1".
        JSONObject lead = row(ask(session, "/resources/getResources", "{\"sign\":\"1\"}"), "R006");
        assertEquals(7, lead.getIntValue("resourcesStatus"));
        assertEquals(1, lead.getIntValue("invalidNum"));
    }

    /**
     * Returns the entry of the page's "pageSize" array whose resourcesId matches, or fails with
     * the id and the whole array so a missing row is easy to read in the report.
     */
    private static JSONObject row(JSONObject page, String resourcesId) {
        JSONArray rows = page.getJSONArray("pageSize");
        for (int i = 0; i < rows.size(); i++) {
            if (resourcesId.equals(rows.getJSONObject(i).getString("resourcesId"))) {
                return rows.getJSONObject(i);
            }
        }
        throw new AssertionError(resourcesId + " not in " + rows);
    }
}
