/*
 * Helpers the lead-detail tests use to reach the detail screen and its parts, and to put photos on
 * the session's server. open goes through tapRow to start OrderDetailActivity and waits until all
 * four tab pages have finished refreshing. tab and page address a page by the index constants,
 * while rowAt and row find a single list row. png builds an image in memory and upload posts it
 * the way the visit record screen does, returning the path a visit can refer to.
 */
package net.altenex.oa.visit.ui.orderdetail;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.fastjson.JSON;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.doormain.HomeKit;
import net.altenex.oa.visit.utils.SaveUserInforTools;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * What the lead-detail tests share: the detail screen opened from a row of the home screen's
 * to-follow list, its four tabs, the rows of a tab's list, and pictures in the stand-in. The tests
 * run on a tall screen (w360dp-h1600dp), so that the lists lay out all the rows they look at.
 */
public final class DetailKit {

    /** Tabs of the detail screen, in the order of R.array.DoorDetailTitle. */
    public static final int BASIC = 0, FOLLOW_UPS = 1, VISITS = 2, ORDERS = 3;

    private DetailKit() {
    }

    /** Taps the customer's row of the to-follow list and answers the detail once its tabs loaded. */
    public static OrderDetailActivity open(DoorMainActivity home, String customer) throws Exception {
        tapRow(HomeKit.page(home, HomeKit.TO_FOLLOW), customer);
        OrderDetailActivity detail = Screens.next(home);
        // All four pages are waited for, not just the selected one, so a test may read any tab
        // right after open returns without waiting itself.
        for (int i = BASIC; i <= ORDERS; i++) {
            View tab = page(detail, i);
            Waits.until("tab " + i + " of " + customer, () -> !HomeKit.refreshing(tab));
        }
        return detail;
    }

    /**
     * Taps the row's label ("吴女士（女士）") of a home or bill library list as a finger does; such a
     * row opens the detail once a second only (BasicTools.isClickAllowed).
     */
    public static void tapRow(View page, String customer) throws InterruptedException {
        // A row holds several texts; only the label made of the name followed by a full-width
        // bracket, such as 吴女士（女士）, is tapped. If no label matches, nothing is tapped.
        for (String label : Screens.texts(HomeKit.row(page, customer))) {
            if (label.startsWith(customer + "（")) {
                HomeKit.tapGuarded(page, label);
                return;
            }
        }
    }

    /** Selects the tab as a tap on it does and answers its page once its list has loaded. */
    public static View tab(OrderDetailActivity detail, int index) {
        TabLayout tabs = detail.findViewById(R.id.tablayout_order_detail);
        tabs.getTabAt(index).select();
        // The page is looked up after selecting, so the wait below reads that tab's refresh state.
        View page = page(detail, index);
        Waits.until("tab " + index, () -> !HomeKit.refreshing(page));
        return page;
    }

    /** The page of the tab, selected or not. */
    public static View page(OrderDetailActivity detail, int index) {
        ViewPager pager = detail.findViewById(R.id.viewpager_order_detail);
        // Assumes the pager's adapter is a FragmentPagerAdapter; getView is null when the fragment
        // it returns has no view yet.
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** A PNG of the size, in one colour. */
    public static byte[] png(int width, int height, int rgb) throws IOException {
        // TYPE_INT_RGB keeps no alpha, so only the low 24 bits of rgb matter, and every pixel gets
        // the same value.
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Encodes with the desktop Java image writer rather than Android's Bitmap, producing the
        // PNG bytes directly.
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Uploads the file to the stand-in, as the visit record screen does, and answers its path. */
    public static String upload(VisitSession session, String name, byte[] content) throws IOException {
        // A multipart form with one part named file, carrying the given name and typed image/png.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("file", name, RequestBody.create(MediaType.parse("image/png"), content)).build();
        // The signed-in user's token, read from the saved user info, goes in a token header. The
        // path is appended to url() without a separator, so that base must end with a slash.
        Request request = new Request.Builder().url(session.server.url() + "file/upload")
                .header("token", SaveUserInforTools.getUserInfo(session.app).getToken()).post(body).build();
        // execute blocks until the server answers, and try-with-resources closes the response. The
        // result is the reply's data field, or null when the reply has none.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JSON.parseObject(response.body().string()).getString("data");
        }
    }

    /** The row of the list at the adapter position, scrolled into view. */
    public static View rowAt(RecyclerView list, int position) {
        // RecyclerView binds only rows near the visible area, so the list is scrolled first and
        // the main looper idled for 100 ms so layout runs before the holder is looked up.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A null holder means the position was not laid out or is past the end; the message gives
        // the item count so the two can be told apart.
        if (holder == null) {
            throw new AssertionError("no row " + position + " of " + list.getAdapter().getItemCount());
        }
        return holder.itemView;
    }

    /** The row of the page's list that shows the text. */
    public static View row(View page, String text) {
        View view = Screens.withText(page, text);
        if (view == null) {
            throw new AssertionError("\"" + text + "\" not shown in " + Screens.texts(page));
        }
        // Climbs from the view showing the text to the ancestor whose parent is the RecyclerView,
        // which is the whole row; text outside any RecyclerView makes the climb fail at the root.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }
}
