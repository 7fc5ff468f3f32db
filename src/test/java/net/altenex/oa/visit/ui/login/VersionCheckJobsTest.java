/*
 * Checks the login screen's upgrade offer against the server's latest version. The optional case
 * uses the default seed. The forced case rewrites a copy of the seed file and points the session
 * at it through the backend.seed property before starting, and tearDown clears that property. The
 * forced path then follows the download dialog while the APK is written, holding the progress
 * bar's lock so the file can be inspected before the app rejects and deletes it. openLogin here
 * leaves the offer showing so the tests can read it.
 */
package net.altenex.oa.visit.ui.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Environment;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;


import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.dialog.DownloadDialog;
import net.altenex.oa.visit.view.RecentVersionDialog;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The login screen's version check against the stand-in's latest version (seed 20180901, newer
 * than the manifest's 20180721).
 */
@RunWith(RobolectricTestRunner.class)
public class VersionCheckJobsTest {

    /**
     * The latest version's description. The dialog shows it with six leading spaces.
     */
    private static final String DESCRIPTION = "1. 新增自主开发客户\n2. 修复上门记录照片显示问题";

    /**
     * Holds the rewritten seed copy and deletes it after each test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private VisitSession session;

    @After
    public void tearDown() {
        // Cleared so that later tests start from the default seed.
        System.clearProperty("backend.seed");
        session.stop();
    }

    @Test
    public void anOptionalUpgradeShowsItsDescriptionAndCanBePutOff() throws Exception {
        session = VisitSession.started();
        LoginActivity login = openLogin();
        Dialog offer = ShadowDialog.getLatestDialog();

        assertEquals("      " + DESCRIPTION, text(offer, R.id.tv_update_content));
        // The optional offer shows the two-button row and hides the single upgrade button.
        assertEquals(View.VISIBLE, offer.findViewById(R.id.ll_weak_updata).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.tv_force_updata).getVisibility());

        offer.findViewById(R.id.tv_cancel).performClick();
        shadowOf(getMainLooper()).idle();

        assertFalse(offer.isShowing());
        // Putting the upgrade off leaves the login screen open with its form visible.
        assertFalse(login.isFinishing());
        assertTrue(login.findViewById(R.id.ed_user_phone_number).isShown());
    }

    @Test
    public void aForcedUpgradeOffersOnlyTheUpgradeWhichDownloadsTheApk() throws Exception {
        session = startedWithForcedUpgrade();
        LoginActivity login = openLogin();
        Dialog offer = ShadowDialog.getLatestDialog();

        assertEquals("      " + DESCRIPTION, text(offer, R.id.tv_update_content));
        assertEquals(View.VISIBLE, offer.findViewById(R.id.tv_force_updata).getVisibility());
        assertEquals(View.GONE, offer.findViewById(R.id.ll_weak_updata).getVisibility());
        // The back key does not dismiss a forced offer.
        offer.onBackPressed();
        assertTrue(offer.isShowing());

        offer.findViewById(R.id.tv_force_updata).performClick();
        Dialog download = ShadowDialog.getLatestDialog();
        assertTrue(download instanceof DownloadDialog);
        assertTrue(download.isShowing());
        assertEquals("版本更新", text(download, R.id.tv_title));

        // Downloaded into external storage under public_files, named after the app-name string
        // plus "_1.2.apk".
        File apk = new File(Environment.getExternalStorageDirectory(), "public_files/"
                + login.getString(R.string.visit_uparage_appname) + "_1.2.apk");
        ProgressBar progress = download.findViewById(R.id.pb_progress);
        // The download thread reports its progress through the bar's synchronized setters: holding
        // the bar keeps it there once the file is written, before the app checks (and drops) it.
        synchronized (progress) {
            // Idling inside the lock starts the download thread. The thread then waits on the
            // bar's lock once the file is written.
            shadowOf(getMainLooper()).idle();
            // The download runs off the looper, so real time is polled, for up to 10 seconds,
            // until the file reaches its full 22 bytes.
            long end = System.currentTimeMillis() + 10_000;
            while (apk.length() < 22 && System.currentTimeMillis() < end) {
                Thread.sleep(20);
            }
            assertEquals(22, apk.length());
            // A 22-byte file starting with 'P','K',5,6 is a ZIP file that holds only its
            // end-of-central-directory record.
            assertArrayEquals(new byte[]{'P', 'K', 5, 6}, Arrays.copyOf(Files.readAllBytes(apk.toPath()), 4));
        }

        // The stand-in's APK is an empty archive, not one signed like the app: refused and removed.
        Waits.until("the end of the download", () -> "更新失败".equals(ShadowToast.getTextOfLatestToast()));
        // The bar's maximum and progress both equal the file's 22 bytes, so the whole body was
        // counted.
        assertEquals(22, progress.getMax());
        assertEquals(22, progress.getProgress());
        assertFalse(download.isShowing());
        // The refused APK is deleted.
        assertFalse(apk.exists());
    }

    /** The stand-in seeded from a copy of seed.json whose latest version is a forced one. */
    private VisitSession startedWithForcedUpgrade() throws Exception {
        // Read relative to the working directory, so the tests must run from the module root.
        JSONObject seed = JSON.parseObject(new String(Files.readAllBytes(new File("stubs/server/seed.json").toPath()),
                StandardCharsets.UTF_8));
        // isUpdate "1" turns the latest version into a forced upgrade.
        seed.getJSONObject("version").put("isUpdate", "1");
        File copy = folder.newFile("seed.json");
        Files.write(copy.toPath(), seed.toJSONString().getBytes(StandardCharsets.UTF_8));
        // Set before the session starts. tearDown clears it.
        System.setProperty("backend.seed", copy.getPath());
        return VisitSession.started();
    }

    /** The launcher's first button, then the login screen's upgrade offer. */
    private static LoginActivity openLogin() throws Exception {
        Activity launcher = Screens.launch();
        Screens.withText(launcher.getWindow().getDecorView(), "小顶上门主页").performClick();
        LoginActivity login = Screens.next(launcher);
        Waits.until("the upgrade offer", () -> ShadowDialog.getLatestDialog() instanceof RecentVersionDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return login;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
