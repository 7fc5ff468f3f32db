/*
 * Sets up each test's environment. It starts a BackendServer on a free port and stores its URL as
 * the app's host. It grants the runtime permissions the app requests. signedIn also walks the
 * login calls over HTTP and saves the answer the way the app does. openHome opens the home screen
 * from that saved user. stop idles the looper, waits out the click guard, closes the opened
 * screens and stops the server, in that order.
 */
package net.altenex.testing;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;

import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.login.model.LogionModel;
import net.altenex.oa.visit.utils.SaveUserInforTools;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import server.BackendServer;

/**
 * A running backend stand-in with the app pointed at it (the saved host, as the launcher's
 * "changeHost" leaves it), the permissions the app asks for granted, and a salesman signed in.
 * Call stop() after each test.
 */
public final class VisitSession {

    public static final String PHONE = "13800000001";

    /**
     * The server for this session; tests read its url() and the codes it issued.
     */
    public final BackendServer server;
    public final Application app = RuntimeEnvironment.getApplication();
    /**
     * A plain OkHttp client for setup calls, separate from the app's own networking.
     */
    private final OkHttpClient http = new OkHttpClient();

    private VisitSession() throws IOException {
        // Port 0 lets the system pick a free port, so sessions never clash over a fixed port.
        server = BackendServer.start(0);
        // Points the app at this server through its saved host preference.
        PreferencesHelper.putString("hostUrl", server.url());
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE);
    }

    /** The stand-in, running, with nobody signed in. */
    public static VisitSession started() throws IOException {
        return new VisitSession();
    }

    /** The stand-in, running, with the salesman PHONE signed in and stored as the app stores him. */
    public static VisitSession signedIn() throws IOException {
        VisitSession session = new VisitSession();
        // The login steps must run in order: requesting an image code, sending the SMS with that
        // code, then signing in with the SMS code the server issued.
        post("/api/login/getImgCode", "{\"phoneNo\":\"" + PHONE + "\"}", session);
        post("/api/login/message", "{\"phoneNo\":\"" + PHONE + "\",\"code\":\"" + session.server.imageCode(PHONE) + "\"}", session);
        JSONObject answer = post("/api/login/signIn", "{\"phoneNo\":\"" + PHONE + "\",\"msgCode\":\""
                + session.server.lastSmsCode(PHONE) + "\"}", session);
        // Saves the sign-in answer's data as the app's logged-in user; openHome reads it back.
        SaveUserInforTools.saveUserLoginInfor(session.app, answer.getObject("data", LogionModel.class));
        return session;
    }

    /** The home screen, as signing in opens it. */
    public DoorMainActivity openHome() {
        // Builds the home screen from the same intent the app's sign-in uses, with the stored
        // user.
        return Screens.open(DoorMainActivity.class,
                DoorMainActivity.nativeToDoorMainActivity(app, SaveUserInforTools.getUserInfo(app)));
    }

    /**
     * Runs what the screens left queued (such as ButterKnife's re-enabling of clicks after one),
     * waits out the row buttons' one-tap-a-second guard, closes the screens and stops the stand-in.
     */
    public void stop() {
        // Runs anything the screens queued before they are closed.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Waits until the row buttons' once-a-second guard lets clicks through again, so the next
        // test's first tap is not swallowed.
        Waits.clickGuard();
        Screens.close();
        // The server stops last, after the screens that might still call it are closed.
        server.stop();
    }

    private static JSONObject post(String path, String json, VisitSession session) throws IOException {
        // Drops the path's leading slash before appending it to the server URL.
        Request request = new Request.Builder().url(session.server.url() + path.substring(1))
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        try (okhttp3.Response response = session.http.newCall(request).execute()) {
            JSONObject answer = JSON.parseObject(response.body().string());
            // A non-zero "code" in the answer becomes an IOException naming the path and the whole
            // answer, so a failed login step stops signedIn.
            if (answer.getIntValue("code") != 0) {
                throw new IOException(path + ": " + answer);
            }
            return answer;
        }
    }
}
