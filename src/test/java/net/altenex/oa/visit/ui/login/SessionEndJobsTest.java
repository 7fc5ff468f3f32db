/*
 * Checks the two ways a signed-in session ends. In the expiry test, the token is signed out on the
 * server directly over HTTP and the home screen is then opened. The app must finish it, clear the
 * stored user and token, and start the login from the Application with a message. In the logout
 * test, the drawer's button and its confirm dialog are used, and post sends the old token again to
 * show the server rejects it. The token is captured in setUp, so post can still send it after the
 * app has cleared its own copy.
 */
package net.altenex.oa.visit.ui.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;

import java.io.IOException;

import net.altenex.oa.kernel.account.UserUtils;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.utils.SaveUserInforTools;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/**
 * How a signed-in session ends: the server no longer knows the token (1030), or the salesman
 * logs out from the home screen's drawer.
 */
@RunWith(RobolectricTestRunner.class)
public class SessionEndJobsTest {

    private VisitSession session;
    private String token;

    @Before
    public void setUp() throws Exception {
        session = VisitSession.signedIn();
        // Captured before either test clears it, so post keeps sending the original token
        // afterwards.
        token = UserUtils.getToken();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void anExpiredLoginClosesTheScreensClearsTheUserAndOpensTheLogin() throws Exception {
        // ARouter keeps the Application it was first initialised with in a static, and Robolectric
        // gives each test a new Application in the same JVM: it is pointed at this test's one, as
        // in a fresh process.
        ReflectionHelpers.setStaticField(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "mContext", session.app);
        // Only the server drops the token here: the app still holds it when the home screen opens.
        post("/api/login/signOut", "{\"token\":\"" + token + "\"}");

        DoorMainActivity home = session.openHome();
        Waits.until("the login screen", home::isFinishing);
        // The login is started from the Application context, not the home activity, so the app's
        // shadow is polled. peek does not consume the intent, which the next line reads.
        Waits.until("the login screen", () -> shadowOf(session.app).peekNextStartedActivity() != null);

        Intent next = shadowOf(session.app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录已过期，请重新登录", next.getStringExtra("showMessage"));
        assertNull(UserUtils.getUser());
        // The stored token is reset to an empty string and the user to null.
        assertEquals("", UserUtils.getToken());
    }

    @Test
    public void logoutFromTheDrawerTellsTheServerAndOpensTheLogin() throws Exception {
        DoorMainActivity home = session.openHome();

        home.findViewById(R.id.button_logion_out).performClick();
        // Idles the looper so the confirm dialog is shown before it is read.
        shadowOf(getMainLooper()).idle();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗？", ((TextView) confirm.findViewById(R.id.tv_show_prompt)).getText().toString());
        confirm.findViewById(R.id.tv_remove_confirm).performClick();
        Waits.until("the login screen", home::isFinishing);

        // On logout the login is started by the home activity itself.
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The phone number is passed on so the login form can be prefilled.
        assertEquals(VisitSession.PHONE, next.getStringExtra(LoginActivity.INTENT_ARGS_USER_PHONENUMBER));
        assertNull(SaveUserInforTools.getUserInfo(home).getToken());
        assertNull(UserUtils.getUser());
        // The server no longer knows the token.
        assertEquals(1030, JSON.parseObject(post("/api/salesman/countData", "{}")).getIntValue("code"));
        assertFalse(confirm.isShowing());
    }

    private String post(String path, String json) throws IOException {
        // substring(1) drops the path's leading slash, so "/api/x" becomes "api/x" appended to the
        // server URL.
        Request request = new Request.Builder().url(session.server.url() + path.substring(1)).header("token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // Try-with-resources closes the response after its body has been read into a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }
}
