package net.altenex.oa.visit.ui.intobilllibrary;

import static net.altenex.oa.visit.ui.doormain.HomeKit.customers;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import java.time.Duration;
import java.util.Collections;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeKit.TALL_SCREEN)
public class IntoBillLibraryActivityTest {

    private VisitSession session;
    private IntoBillLibraryActivity bills;

    @Before
    public void openFromTheDrawer() throws Exception {
        session = VisitSession.signedIn();
        DoorMainActivity home = HomeKit.open(session);
        View screen = home.getWindow().getDecorView();
        HomeKit.tap(screen, "我的");
        HomeKit.frames(home);
        HomeKit.tap(screen, "我的单库");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        ShadowActivity.IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(101, started.requestCode);
        bills = Robolectric.buildActivity(IntoBillLibraryActivity.class, started.intent).setup().get();
    }

    @After
    public void stop() throws Exception {
        session.stop();
    }

    @Test
    public void theTabsListTheLeadsByStatusAndNavigationOpensTheChosenMapApp() throws Exception {
        assertEquals(Collections.singletonList("冯女士"), customers(page(0)));
        View signed = page(1);
        assertEquals(Collections.singletonList("何先生"), customers(signed));
        ((EditText) signed.findViewById(R.id.edit_search_bill_libary)).setText("冯");
        Waits.until("the search", () -> customers(signed).isEmpty());

        View row = HomeKit.row(page(0), "冯女士");
        HomeKit.install("com.baidu.BaiduMap");
        HomeKit.install("com.autonavi.minimap");
        HomeKit.tap(row, "导航");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        Intent baidu = shadowOf(bills).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", baidu.getPackage());
        assertEquals("bdapp://map/direction?destination=latlng:31.3041,121.5093|name:我的目的地&mode=driving&&src=appname",
                baidu.getDataString());
        HomeKit.tap(row, "导航");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("androidamap://navi?sourceApplication=appname&poiname=fangheng&lat=31.3041&lon=121.5093&dev=1&style=2",
                shadowOf(bills).getNextStartedActivity().getDataString());
    }

    @Test
    public void aVisitToALeadWithAnOrderIsRefused() throws Exception {
        HomeKit.tapGuarded(HomeKit.row(page(0), "冯女士"), "上门");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        HomeKit.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "原地址上门");
        Waits.until("the message", () -> "该资源当前不能上门".equals(ShadowToast.getTextOfLatestToast()));
    }

    private View page(int index) {
        return HomeKit.page(bills, R.id.tb_bill_libary, R.id.vp_bill_libary, index);
    }
}
