/*
 * Helpers for the home-screen tests under Robolectric. page() selects a tab, then keeps advancing
 * the main looper until three things hold: every page's refresh layout is idle, every
 * WaiteProcessFragment presenter has its online status, and the app's OkHttp dispatcher has no
 * running calls. The other helpers read list rows by their customer labels, tap text at its
 * nearest clickable ancestor, and inspect windows through the shadow window manager. ask() posts
 * JSON straight to the session's server with the signed-in token. The class holds no state of its
 * own; everything it reads lives in the activity, the Robolectric shadows and the session.
 */
package net.altenex.oa.visit.ui.doormain;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import net.altenex.oa.kernel.app.LifecycleApplication;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.fragment.WaiteProcessFragment;
import net.altenex.oa.visit.utils.BasicTools;
import net.altenex.oa.visit.utils.SaveUserInforTools;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import okhttp3.Dispatcher;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;

/**
 * What the home-screen tests share: the pages of the home screen, the rows of a list, taps the
 * way a finger lands (on the clickable container of a label), and asking the stand-in directly.
 */
public final class HomeKit {

    /** Pages of the home screen, in the order of R.array.DoorMainTitle. */
    public static final int TODAY_OFF = 0, NEW_TASK = 1, TO_FOLLOW = 2, POOL = 3;

    /** A screen tall enough for every row of a page of the lists to be laid out and shown. */
    public static final String TALL_SCREEN = "w400dp-h6000dp";

    /**
     * Only static helpers; the class is never instantiated.
     */
    private HomeKit() {
    }

    /** Selects the home tab and answers its page once the lists have loaded. */
    public static View page(DoorMainActivity home, int index) {
        // Uses the home screen's own tab and pager ids.
        return page(home, R.id.tabLayout_door_main, R.id.viewpager_door_main, index);
    }

    /**
     * Selects the tab of a screen's tabs and pager, and answers its page once the lists of all
     * the pages the pager holds have loaded (a list still loading ignores a reload), the home's
     * lists have the online status that the counters bring after their first load, and no request
     * is left whose late answer would undo what the test does next.
     */
    public static View page(Activity screen, int tabsId, int pagerId, int index) {
        // getTabAt answers null for an index past the tab count, so a bad index fails here with a
        // NullPointerException.
        TabLayout tabs = screen.findViewById(tabsId);
        tabs.getTabAt(index).select();
        // The pages are read through the adapter's getItem, so this relies on getItem answering
        // the fragments the pager holds; a fragment with no view is skipped below.
        FragmentPagerAdapter pages = (FragmentPagerAdapter) ((ViewPager) screen.findViewById(pagerId)).getAdapter();
        // The lambda may throw (sleep, reflection), and each round first idles the main looper for
        // 400 ms of looper time so that posted callbacks and a refresh header's delayed close can
        // run.
        Waits.until("the lists of the pages", () -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
            for (int i = 0; i < pages.getCount(); i++) {
                View page = pages.getItem(i).getView();
                // Any refresh state other than None (refreshing, loading more, closing) means that
                // page is not settled yet; pages the pager has no view for are not checked.
                if (page != null && ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).getState() != RefreshState.None) {
                    return false;
                }
                // Until the presenter's eventOnlineStatue is set it reads null and the wait goes
                // on; field() only sees fields the presenter's own class declares, so moving or
                // renaming that field throws out of the wait.
                if (page != null && pages.getItem(i) instanceof WaiteProcessFragment
                        && field(field(pages.getItem(i), "mPresenter"), "eventOnlineStatue") == null) {
                    return false;
                }
            }
            // The screen's application must be a LifecycleApplication; its global component's
            // OkHttp client is the one whose calls the app makes.
            Dispatcher calls = ((LifecycleApplication) screen.getApplication()).getGlobalComponent().getOkHttpClient().dispatcher();
            // OkHttp calls run on their own threads in real time, and idling the looper does not
            // wait for them, so any running call means more answers are still to come.
            if (calls.runningCallsCount() > 0) {
                return false;
            }
            // A real 50 ms pause followed by a second count catches a call that is enqueued just
            // after the first count, for example by the callback of an answer that was just
            // handled.
            Thread.sleep(50);
            return calls.runningCallsCount() == 0;
        });
        return pages.getItem(index).getView();
    }

    /** Pulls the page's list down to refresh it, and waits until it has. */
    public static void pull(View page) {
        ((SmartRefreshLayout) page.findViewById(R.id.refresh_layout)).autoRefresh();
        // Each poll goes through refreshing(), which advances the looper, so the refresh's answer
        // and the header's close actually run.
        Waits.until("the pulled list", () -> !refreshing(page));
    }

    /** Whether the page's pull-to-refresh is still running (its header closes ~300 ms after). */
    public static boolean refreshing(View page) {
        SmartRefreshLayout layout = page.findViewById(R.id.refresh_layout);
        // This advances the looper by 400 ms every time it is called, which is longer than the
        // header's close, so a refresh that has finished reads as None on the first call.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        return layout.getState() != RefreshState.None;
    }

    /** The rows' customer labels ("陈先生（男士）") of the page's list. */
    public static List<String> customers(View page) {
        List<String> names = new ArrayList<>();
        // Rows come out in the order Screens.texts answers the texts; texts without one of the
        // three suffixes are ignored.
        for (String text : Screens.texts(page)) {
            if (text.endsWith("（男士）") || text.endsWith("（女士）") || text.endsWith("（未知）")) {
                // The name is cut at the first full-width '（', so a label "X（女士）" gives "X"; a
                // name that itself held a '（' would come out shorter.
                names.add(text.substring(0, text.indexOf('（')));
            }
        }
        return names;
    }

    /** The list row showing the customer. */
    public static View row(View page, String customer) {
        View label = null;
        for (String suffix : new String[]{"（男士）", "（女士）", "（未知）"}) {
            // Suffixes are tried in this order and the first label found is kept, so further
            // lookups are skipped once one matches.
            label = label != null ? label : Screens.withText(page, customer + suffix);
        }
        if (label == null) {
            // The failure lists every text on the page, which shows what the list held instead.
            throw new AssertionError("no row of " + customer + " in " + Screens.texts(page));
        }
        View view = label;
        // Climbs from the label to the RecyclerView's direct child, which is the row's item view;
        // a label outside any RecyclerView fails with a cast or null error once the climb leaves
        // the view tree.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the shown text as a finger does: the nearest view that takes clicks gets it. */
    public static void tap(View root, String text) {
        View view = Screens.withText(root, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" not shown in " + Screens.texts(root));
        }
        // The click goes to the first ancestor, the view itself included, that has a click
        // listener; if there is none, the climb ends in a cast or null error.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // Runs what the click posted (dialogs, requests started, list updates) without moving the
        // looper's clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** tap() for the row buttons that BasicTools.isClickAllowed lets through once a second only. */
    public static void tapGuarded(View root, String text) throws InterruptedException {
        // The guard wait always comes before the tap, so each guarded tap in a test has its own
        // wait ahead of it.
        Waits.clickGuard();
        tap(root, text);
    }

    /** The popup window the activity shows last. */
    public static View popup(Activity activity) {
        List<View> views = ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews();
        // The last view the window manager was given, i.e. the most recently added window; this is
        // a dialog if one was added after the popup, and with no windows at all it throws.
        return views.get(views.size() - 1);
    }

    /**
     * Runs 0.6 s of frames, drawing the window as a screen does: Robolectric draws nothing, so
     * animations that advance while drawing (the drawer's slide) would stand still.
     */
    public static void frames(Activity activity) {
        // The 100×100 bitmap only gives draw() a target; the pixels are never read.
        Canvas canvas = new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // 40 rounds of 16 ms (about one 60 Hz frame each) make 640 ms, and each round draws the
        // decor view once after idling.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** How many windows (the activity's, dialogs, popups) are open. */
    public static int windows(Activity activity) {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getWindowManager())).getViews().size();
    }

    /** Makes the app of that package count as installed. */
    public static void install(String packageName) {
        // A minimal PackageInfo with the package name set on both the info and its
        // ApplicationInfo, so that lookups by name in the shadow package manager find it.
        PackageInfo app = new PackageInfo();
        app.packageName = packageName;
        app.applicationInfo = new ApplicationInfo();
        app.applicationInfo.packageName = packageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(app);
    }

    /**
     * The home screen, once its counters have come (its status and the lists' actions need them)
     * and its first page has settled as page() waits for it.
     */
    public static DoorMainActivity open(VisitSession session) {
        DoorMainActivity home = session.openHome();
        // The online-time label reads "0H" until the counters' answer changes it, so any other
        // text means the counters have arrived.
        Waits.until("the counters", () -> !"0H".equals(text(home, R.id.tv_online_time)));
        // Settles the first page through page(), including the dispatcher check, before the test
        // selects its own page.
        page(home, TODAY_OFF);
        return home;
    }

    /** The value of a field the object's own class declares, private or not. */
    public static Object field(Object owner, String name) throws ReflectiveOperationException {
        // getDeclaredField sees neither inherited fields nor fields of subclasses, so the name
        // must be declared on owner's exact runtime class, or NoSuchFieldException is thrown.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static String text(Activity activity, int id) {
        // The view must be a TextView; a missing id gives a NullPointerException.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Asks the stand-in directly, as the signed-in salesman (what another device or screen does). */
    public static JSONObject ask(VisitSession session, String path, String json) throws IOException {
        // path must start with '/', which is dropped because the server URL is joined to it
        // directly; "/api/salesman/countData" becomes the server URL followed by
        // "api/salesman/countData".
        Request request = new Request.Builder().url(session.server.url() + path.substring(1))
                .header("token", SaveUserInforTools.getUserInfo(session.app).getToken())
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // A separate OkHttpClient, so page()'s dispatcher check never counts these calls;
        // try-with-resources closes the response.
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            // fastjson's getIntValue reads a missing code as 0, so only an explicit non-zero code
            // throws, with the whole answer in the message.
            if (answer.getIntValue("code") != 0) {
                throw new IOException(path + ": " + answer);
            }
            // The caller gets only the "data" object, or null when the answer has none.
            return answer.getJSONObject("data");
        }
    }
}
