/*
 * Drives the launcher activity under Robolectric against the session's local server. Each test
 * starts a VisitSession, launches the launcher through Screens, types into its host or login
 * fields and clicks. It then checks the toast, the status TextViews, the saved preference and what
 * a later launch shows. The host tests carry state from one launch to the next only through the
 * "hostUrl" preference and the application component, so the second Screens.launch sees what the
 * first one saved. The login tests poll with Waits.until because the server's answer arrives
 * asynchronously.
 */
package net.altenex.dggsdk;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import net.altenex.lib.core.android.PreferencesHelper;
import net.altenex.oa.visit.R;
import net.altenex.oa.visit.VisitApplicationLike;
import net.altenex.oa.visit.dagger.application.ApplicationComponent;
import net.altenex.oa.visit.domain.usecase.RecentVersionUseCase;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * The launcher's own jobs against the backend stand-in: pointing the app at a server and the
 * debug login.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherJobsTest {

    /**
     * Created before every test and stopped after it, so no server or sign-in state carries over
     * between tests.
     */
    private VisitSession session;

    @Before
    public void setUp() throws Exception {
        session = VisitSession.started();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void changeHostPointsTheAppAtTheTypedServerAndTheNextLaunchKeepsIt() throws Exception {
        // Removing the saved host first makes the test start from the app's default host, not from
        // a value an earlier run stored.
        PreferencesHelper.remove("hostUrl");
        Activity launcher = Screens.launch();
        // Idling the main looper runs the work the launch posted, so the views hold their initial
        // state before the test types into them.
        shadowOf(getMainLooper()).idle();
        // The session's own server is the host typed in, so the version requests below reach a
        // server whose answers the test knows.
        String url = session.server.url();

        ((EditText) launcher.findViewById(R.id.host_et)).setText(url);
        launcher.findViewById(R.id.changeHost).performClick();

        // A successful change shows up three ways: the toast, a host status line ending with the
        // URL, and the URL stored under "hostUrl".
        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(hostStatus(launcher).endsWith(url));
        assertEquals(url, PreferencesHelper.getString("hostUrl", null));
        // The component comes from the running application, so the repository and APIService
        // checked are the injected instances the app uses after the host change.
        ApplicationComponent component = ((AloneApplication) session.app)
                .fetchApplicationLike(VisitApplicationLike.class).getApplicationComponent();
        RecentVersionUseCase.Request request = new RecentVersionUseCase.Request();
        request.setAppType("android");
        // The stand-in's latest version (seed.json), read through the repository and through the
        // injected APIService.
        assertEquals(20180901, component.getRepository().recentVersionModel(request).blockingFirst().getData().getVersionNo());
        assertEquals(20180901, component.getApiService().recentVersionModel("android").blockingFirst().getData().getVersionNo());

        // The second launch has to read the host back from preferences, and it must put the same
        // URL in the field, the status line and the spinner's selected item.
        Activity next = Screens.launch();
        shadowOf(getMainLooper()).idle();

        assertTrue(hostStatus(next).endsWith(url));
        assertEquals(url, ((EditText) next.findViewById(R.id.host_et)).getText().toString());
        assertEquals(url, ((Spinner) next.findViewById(R.id.spinnerUrl)).getSelectedItem());
        // The component fetched earlier is reused, which shows that the injected repository still
        // answers from the same server after the relaunch.
        assertEquals(20180901, component.getRepository().recentVersionModel(request).blockingFirst().getData().getVersionNo());
    }

    @Test
    public void aRefusedHostIsNotSavedSoTheNextLaunchKeepsTheLastAcceptedOne() throws Exception {
        Activity launcher = Screens.launch();
        shadowOf(getMainLooper()).idle();
        ((EditText) launcher.findViewById(R.id.host_et)).setText("not a url");
        launcher.findViewById(R.id.changeHost).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Illegal URL"));

        // After the refusal, the relaunch still shows the session server's URL in the status line
        // and the spinner, not the refused text.
        Activity next = Screens.launch();
        shadowOf(getMainLooper()).idle();

        assertEquals("设置成功", ShadowToast.getTextOfLatestToast());
        assertTrue(hostStatus(next).endsWith(session.server.url()));
        assertEquals(session.server.url(), ((Spinner) next.findViewById(R.id.spinnerUrl)).getSelectedItem());
    }

    @Test
    public void debugUserLogsInOnTheLauncherAndUserZeroClearsTheLogin() throws Exception {
        Activity launcher = Screens.launch();
        TextView status = launcher.findViewById(R.id.login_module);
        assertEquals("当前未登录", status.getText().toString());

        login(launcher, "10000001", "123456");
        // The status is filled only when the login answer arrives, so the test polls for the
        // prefix before it compares the full text.
        Waits.until("the login status", () -> status.getText().toString().startsWith("当前登录用户:"));

        assertEquals("当前登录用户:测试用户甲-10000001", status.getText().toString());

        // User "0" with an empty password clears the login, and the check right after it has no
        // wait, so the clearing happens synchronously on the click.
        login(launcher, "0", "");

        assertEquals("当前未登录", status.getText().toString());
    }

    @Test
    public void wrongDebugPasswordShowsTheServersMessage() throws Exception {
        Activity launcher = Screens.launch();

        // Counting the toasts before the click lets the wait tell the server's new toast apart
        // from ones shown earlier.
        int toasts = ShadowToast.shownToastCount();
        login(launcher, "10000001", "654321");
        Waits.until("the server's answer", () -> ShadowToast.shownToastCount() > toasts);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A refused password leaves the status at not signed in.
        assertEquals("当前未登录", ((TextView) launcher.findViewById(R.id.login_module)).getText().toString());
    }

    /**
     * Fills the username and password fields and clicks login without waiting, so each caller
     * waits for the result it expects.
     */
    private static void login(Activity launcher, String user, String password) {
        ((EditText) launcher.findViewById(R.id.username)).setText(user);
        ((EditText) launcher.findViewById(R.id.password)).setText(password);
        launcher.findViewById(R.id.login).performClick();
    }

    private static String hostStatus(Activity launcher) {
        return ((TextView) launcher.findViewById(R.id.host_module)).getText().toString();
    }
}
