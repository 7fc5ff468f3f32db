/*
 * Checks kernel helpers the way app code calls them, with each test building its own small fixture
 * (a bare Activity, an OkHttp client, an okio Buffer) and asserting on the visible result. The
 * network test never leaves the process: a second interceptor captures the request that
 * TokenInterceptor produced and answers it itself. Tests that depend on asynchronous work poll
 * with Waits.until, and those that need views laid out measure them or idle the main looper by
 * hand.
 */
package net.altenex.oa.kernel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.atomic.AtomicReference;

import net.altenex.lib.base.http.RequestBuilder;
import net.altenex.lib.base.imageloader.ImageLoader;
import net.altenex.lib.base.loading.LoadingHelper;
import net.altenex.oa.kernel.account.UserUtils;
import net.altenex.oa.kernel.account.model.User;
import net.altenex.oa.kernel.intercept.TokenInterceptor;
import net.altenex.oa.widget.dialog.AlertForIOSRectDialog;
import net.altenex.testing.Waits;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The kernel's parts as the app uses them, in the running application (AloneApplication).
 */
@RunWith(RobolectricTestRunner.class)
public class KernelPartsTest {

    @Test
    public void tokenInterceptorAddsTheSignedInUsersHeaders() throws Exception {
        User user = new User();
        user.setToken("t-123");
        // The first assertion shows that TokenInterceptor takes its token header from the user
        // stored here.
        UserUtils.putUserInfo(user);
        AtomicReference<Request> sent = new AtomicReference<>();
        // OkHttp runs application interceptors in the order they were added. The capturing one
        // therefore sees the request after TokenInterceptor has added its headers, and it ends the
        // chain with a canned 200 response, so no socket is opened.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new TokenInterceptor())
                .addInterceptor(chain -> {
                    sent.set(chain.request());
                    return new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                            .code(200).message("OK").body(ResponseBody.create(null, "")).build();
                }).build();

        // The response is closed at once because only the captured request matters.
        client.newCall(new Request.Builder().url("http://127.0.0.1/x").build()).execute().close();

        assertEquals("t-123", sent.get().header("token"));
        // With only a token set on the user, the channel and machineNo headers still get the fixed
        // values "app" and "unknown".
        assertEquals("app", sent.get().header("channel"));
        assertEquals("unknown", sent.get().header("machineNo"));
    }

    @Test
    public void requestBuilderWritesItsParametersAsJson() throws Exception {
        Buffer buffer = new Buffer();
        // Parameters of different types go into one body: the string "138" stays a string and the
        // int 2 reads back as 2 through getIntValue.
        RequestBuilder.newInstance().putParameter("phoneNo", "138").putParameter("page", 2)
                .toJsonBody().writeTo(buffer);

        // The body is parsed as JSON instead of compared as text, so the order of keys does not
        // matter.
        JSONObject json = JSON.parseObject(buffer.readUtf8());
        assertEquals("138", json.getString("phoneNo"));
        assertEquals(2, json.getIntValue("page"));
    }

    @Test
    public void imageLoaderShowsAFileThroughItsEngine() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "dot.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A 4x4 PNG written to the cache directory gives the loader a real file to decode.
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageView imageView = new ImageView(activity);
        activity.setContentView(imageView);

        ImageLoader.getInstance().display(file, imageView);

        // The drawable is not set during the display call, so the test polls until one appears.
        Waits.until("the image", () -> imageView.getDrawable() != null);
    }

    @Test
    public void loadingHelperSwitchesBetweenStatusesAndRestores() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Wrapping the content in a FrameLayout and searching from that root lets findText find
        // the empty text wherever the helper places it below the root.
        FrameLayout root = new FrameLayout(activity);
        View content = new View(activity);
        root.addView(content);
        activity.setContentView(root);
        LoadingHelper helper = LoadingHelper.with(content);

        helper.showLoading();
        // Loading makes the content INVISIBLE, which keeps its layout space, rather than GONE.
        assertEquals(View.INVISIBLE, content.getVisibility());
        helper.showEmpty("暂无数据");
        // findText skips TextViews that are not shown, so this checks that the empty text is
        // actually visible.
        assertNotNull(findText(root, "暂无数据"));
        helper.restore();
        assertEquals(View.VISIBLE, content.getVisibility());
    }

    @Test
    public void actionSheetCallsBackWithTheTappedRow() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The labels become the sheet's rows in order, so row index 1 is the second label.
        AlertForIOSRectDialog dialog = new AlertForIOSRectDialog(activity, "腾讯地图", "百度地图", "高德地图");
        AtomicReference<String> picked = new AtomicReference<>();
        dialog.setOnItemSelectedCallback((position, label) -> picked.set(position + ":" + label));
        dialog.show();
        // Idling lets the work posted by show run before the dialog's views are looked up.
        shadowOf(android.os.Looper.getMainLooper()).idle();

        RecyclerView recycler = dialog.findViewById(R.id.recycler);
        // The RecyclerView is measured and laid out by hand over 1000x1000 so that it creates its
        // row views, and getChildAt(1) is then the second row.
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 1000);
        recycler.getChildAt(1).performClick();

        assertEquals("1:百度地图", picked.get());
        // Picking a row also dismisses the dialog.
        assertEquals(false, dialog.isShowing());
    }

    /**
     * Depth-first search in child order for a shown TextView whose text equals the argument;
     * returns the first match, or null when none is found.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())
                && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
