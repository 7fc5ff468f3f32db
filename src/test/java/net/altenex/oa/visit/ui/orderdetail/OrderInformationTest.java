/*
 * Walks from the home screen into the bill library, selects its second tab, opens lead R009's
 * detail from it and checks the orders tab. The expected order is fetched from the server and
 * compared with the row the list shows. The test then opens that order's detail dialog and
 * compares its progress rows with the order's "orderNode" entries. Times are reformatted with
 * minutes helper so they match what the screens display.
 */
package net.altenex.oa.visit.ui.orderdetail;

import static net.altenex.oa.visit.ui.doormain.HomeKit.ask;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.ui.intobilllibrary.IntoBillLibraryActivity;
import net.altenex.oa.visit.ui.orderdetail.weidge.OrderInforDetailDialog;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The orders tab of 何先生's lead (R009, signed), opened from the bill library's signed tab. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class OrderInformationTest {

    private VisitSession session;

    @After
    public void stop() {
        session.stop();
    }

    @Test
    public void listsTheLeadsOrdersAndAnOrderShowsItsProgress() throws Exception {
        session = VisitSession.signedIn();
        DoorMainActivity home = session.openHome();
        home.findViewById(R.id.ll_into_bill_libary).performClick();
        // Lets the work queued or delayed by the click run for 200 ms, so the library screen's
        // start is recorded before Screens.next reads it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        IntoBillLibraryActivity bills = Screens.next(home);
        ((TabLayout) bills.findViewById(R.id.tb_bill_libary)).getTabAt(1).select();
        ViewPager pager = bills.findViewById(R.id.vp_bill_libary);
        // Reads the view of the pager's second fragment, the one the selected tab shows.
        View signed = ((FragmentPagerAdapter) pager.getAdapter()).getItem(1).getView();
        // The rows exist only once that page's refresh has ended.
        Waits.until("the signed bills", () -> !HomeKit.refreshing(signed));
        DetailKit.tapRow(signed, "何先生");
        OrderDetailActivity detail = Screens.next(bills);

        View orders = DetailKit.tab(detail, DetailKit.ORDERS);
        // The expected order is the first one the server returns for R009 on page 1, with a page
        // size of 10.
        JSONObject order = ask(session, "/productOrder/getXdProductOrderList", "{\"resourcesId\":\"R009\",\"page\":1,\"pageSize\":10}")
                .getJSONArray("orders").getJSONObject(0);
        RecyclerView list = orders.findViewById(R.id.recycle_order_infors);
        assertEquals(1, list.getAdapter().getItemCount());
        View row = DetailKit.rowAt(list, 0);
        // Row texts in layout order; the creation time is shown to the minute, e.g. a createTime
        // falling at 10:05:42 appears as "… 10:05".
        assertEquals(Arrays.asList("商标注册", "￥980.00", "订单编号：", "XD20180715002", "下单时间：",
                minutes(order.getLongValue("createTime"))), Screens.texts(row));

        row.performClick();
        // The click posts the dialog's showing, so the looper is idled before the latest dialog is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OrderInforDetailDialog && dialog.isShowing());
        View content = dialog.getWindow().getDecorView();
        assertTrue(Screens.texts(content).containsAll(Arrays.asList("XD20180715002", "商标注册", "￥980.00")));
        RecyclerView nodes = content.findViewById(R.id.recycle_order_progress);
        JSONArray sent = order.getJSONArray("orderNode");
        // Exactly three progress rows, and row i must show node i's name and its time to the
        // minute.
        assertEquals(3, nodes.getAdapter().getItemCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(Arrays.asList(sent.getJSONObject(i).getString("nodeName"), minutes(sent.getJSONObject(i).getLongValue("nodeTime"))),
                    Screens.texts(DetailKit.rowAt(nodes, i)));
        }
    }

    /**
     * Formats epoch milliseconds as yyyy-MM-dd HH:mm in the default locale and the JVM's default
     * time zone, dropping the seconds.
     */
    private static String minutes(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }
}
