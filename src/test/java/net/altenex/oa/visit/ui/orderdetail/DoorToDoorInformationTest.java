/*
 * Seeds ten extra visits for lead R006 on the server, opens the lead's detail and checks its
 * visits tab. The first page shows ten rows, newest first, with a photo strip only on the visit
 * that has photos. A second page, loaded on demand, brings the lead's own older visit. The add
 * button opens the visit record screen for R006. The session is created inside the test, and stop
 * releases it afterwards.
 */
package net.altenex.oa.visit.ui.orderdetail;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.Arrays;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doortodoor.DoorToDoorActivity;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The door-to-door records tab of 吴女士's lead (R006). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class DoorToDoorInformationTest {

    private VisitSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void listsTheVisitsWithTheirPhotosPageByPageAndOpensTheVisitRecordScreen() throws Exception {
        session = VisitSession.signedIn();
        // ten visits recorded on other days than the lead's first one (11 in all), the last with
        // two photos
        for (int day = 10; day >= 1; day--) {
            String photos = day > 1 ? "" : DetailKit.upload(session, "shop.png", DetailKit.png(40, 30, 0x3366CC))
                    + "," + DetailKit.upload(session, "desk.png", DetailKit.png(30, 40, 0xCC6633));
            ask(session, "/resourceVisit/saveResourceVisitInfo", "{\"resourcesId\":\"R006\",\"visitTime\":\""
                    + (System.currentTimeMillis() - day * 3_600_000L) + "\",\"visitType\":\"1\",\"visitAddress\":\"上海市黄浦区福州路318号\","
                    + "\"visitSituation\":\"0\",\"visitImg\":\"" + photos + "\",\"remark\":\"第" + (11 - day) + "次上门\"}");
        }
        OrderDetailActivity detail = DetailKit.open(session.openHome(), "吴女士");

        View visits = DetailKit.tab(detail, DetailKit.VISITS);
        RecyclerView list = visits.findViewById(R.id.recycle_door_to_door_infors);
        // A page holds ten rows, so the eleventh visit, the lead's own, is not loaded yet.
        assertEquals(10, list.getAdapter().getItemCount());
        View newest = DetailKit.rowAt(list, 0);
        // Row 0 is the newest seeded visit; 非标准单 and 上门谈单 are what the row shows for the seeded
        // visitType and visitSituation codes.
        assertTrue(Screens.texts(newest).containsAll(Arrays.asList("非标准单", "上门谈单", "上海市黄浦区福州路318号", "第10次上门")));
        RecyclerView photos = newest.findViewById(R.id.recycle_door_photos);
        assertEquals(View.VISIBLE, photos.getVisibility());
        assertEquals(2, photos.getAdapter().getItemCount());
        // Row 1 was saved with an empty visitImg, so its photo strip is gone rather than shown
        // empty.
        assertEquals(View.GONE, DetailKit.rowAt(list, 1).findViewById(R.id.recycle_door_photos).getVisibility());

        ((SmartRefreshLayout) visits.findViewById(R.id.refresh_layout)).autoLoadmore();
        Waits.until("the second page", () -> list.getAdapter().getItemCount() == 11);
        // Position 10 is the lead's own older visit, which comes last.
        assertTrue(Screens.texts(DetailKit.rowAt(list, 10)).containsAll(Arrays.asList("标准单", "见到老板，介绍了注册流程")));

        Screens.withText(visits, "+ 添加上门记录").performClick();
        // The add button starts DoorToDoorActivity and passes the lead id as its extra.
        Intent started = shadowOf(detail).getNextStartedActivity();
        assertEquals(DoorToDoorActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("R006", started.getStringExtra(DoorToDoorActivity.INTENT_ARGS_ESSENTIAL));
    }
}
