/*
 * Checks the login form's code flow and its sign-in against a server session that has no stored
 * user. openLogin reaches the form through the launcher and puts off the optional upgrade offer.
 * askForImageCode fills in the phone number and waits for the image-code dialog to show a bitmap.
 * requestSms types the image code the server issued and waits for the SMS countdown. The tests
 * read the server's current image code and last SMS code to type exactly what was issued, and to
 * prove what was or was not sent.
 */
package net.altenex.oa.visit.ui.login;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;


import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.doormain.DoorMainActivity;
import net.altenex.oa.visit.ui.login.weidge.DigitalVerificationDialog;
import net.altenex.oa.visit.utils.SaveUserInforTools;
import net.altenex.oa.visit.view.RecentVersionDialog;
import net.altenex.testing.Screens;
import net.altenex.testing.VisitSession;
import net.altenex.testing.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The visit login screen, opened from the launcher's first button: image code, SMS code, sign in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {

    /**
     * The same number the session registers, so the server lookups below find the codes issued to
     * the form.
     */
    private static final String PHONE = VisitSession.PHONE;

    private VisitSession session;

    @Before
    public void setUp() throws Exception {
        // started() rather than signedIn(): no user is stored, so the launcher leads to the login
        // form.
        session = VisitSession.started();
    }

    @After
    public void tearDown() {
        session.stop();
    }

    @Test
    public void getCodeShowsTheServersImageCodeAndTappingItFetchesANewOne() throws Exception {
        LoginActivity login = openLogin();

        DigitalVerificationDialog dialog = askForImageCode(login, PHONE);
        // Read before the refresh so it can be compared with the code issued afterwards.
        String first = session.server.imageCode(PHONE);
        Bitmap firstPicture = picture(dialog);

        // The stand-in draws its codes on a 120 x 44 PNG.
        assertEquals(120, firstPicture.getWidth());
        assertEquals(44, firstPicture.getHeight());

        dialog.findViewById(R.id.tv_verification_code).performClick();
        // Compares object identity, so any newly set bitmap counts as a refresh, even one whose
        // pixels happen to match.
        Waits.until("a new image code", () -> picture(dialog) != firstPicture);

        assertNotNull(session.server.imageCode(PHONE));
        // The server issued a different code, not just a redraw of the old one.
        assertNotEquals(first, session.server.imageCode(PHONE));
        // Refreshing the picture leaves the dialog open.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void getCodeWithoutAPhoneNumberAsksForIt() throws Exception {
        LoginActivity login = openLogin();

        login.findViewById(R.id.tv_verification_code).performClick();

        assertEquals("请输入您的手机号码", ShadowToast.getTextOfLatestToast());
        // The latest dialog may still be the dismissed upgrade offer, so the check is only that no
        // image-code dialog was opened.
        assertFalse(ShadowDialog.getLatestDialog() instanceof DigitalVerificationDialog);
    }

    @Test
    public void theImageCodeSendsTheSmsAndTheButtonCountsDown() throws Exception {
        LoginActivity login = openLogin();
        TextView button = login.findViewById(R.id.tv_verification_code);

        requestSms(login, PHONE);
        // The button stays unclickable while the countdown runs.
        assertFalse(button.isClickable());
        List<String> shown = new ArrayList<>();
        // Takes 61 samples one virtual second apart, from t=0 through t=60, so the whole countdown
        // has elapsed by the final checks.
        for (int second = 0; second <= 60; second++) {
            shown.add(button.getText().toString());
            shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        }

        assertNotNull(session.server.lastSmsCode(PHONE));
        // Only some values are required, so the result does not depend on which second the first
        // tick lands on. The sampled list serves as the failure message.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("59s", "30s", "1s")));
        // After 60 seconds the label reverts to the re-request text and the button takes clicks
        // again.
        assertEquals("重新获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }

    @Test
    public void anEmptyImageCodeIsRefused() throws Exception {
        LoginActivity login = openLogin();
        DigitalVerificationDialog dialog = askForImageCode(login, PHONE);

        // Submits with the code field left empty.
        dialog.findViewById(R.id.submit_verfication_code).performClick();

        assertEquals("请输入图形验证码", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void aWrongImageCodeShowsTheServersMessage() throws Exception {
        LoginActivity login = openLogin();
        DigitalVerificationDialog dialog = askForImageCode(login, PHONE);
        // Picks a four-digit guess that always differs from the issued code: 1111 if the server's
        // code is 0000, otherwise 0000.
        String wrong = "0000".equals(session.server.imageCode(PHONE)) ? "1111" : "0000";

        ((EditText) dialog.findViewById(R.id.ed_verification_code)).setText(wrong);
        // Counting toasts first lets the wait notice the server's reply even if its text matches
        // an earlier toast.
        int toasts = ShadowToast.shownToastCount();
        dialog.findViewById(R.id.submit_verfication_code).performClick();
        Waits.until("the server's answer", () -> ShadowToast.shownToastCount() > toasts);

        assertEquals("图形验证码错误", ShadowToast.getTextOfLatestToast());
        // A wrong image code must not cause an SMS code to be issued.
        assertNull(session.server.lastSmsCode(PHONE));
        // The button shows the re-request label rather than a countdown, because no SMS was sent.
        assertEquals("重新获取验证码", ((TextView) login.findViewById(R.id.tv_verification_code)).getText().toString());
    }

    @Test
    public void theSmsCodeSignsInToTheHomeScreenAndTheNextStartGoesThereByItself() throws Exception {
        LoginActivity login = openLogin();
        requestSms(login, PHONE);

        ((EditText) login.findViewById(R.id.ed_verification_code)).setText(session.server.lastSmsCode(PHONE));
        login.findViewById(R.id.button_logion).performClick();
        // The login screen finishes once sign-in succeeds and the home screen has been started.
        Waits.until("the home screen", login::isFinishing);

        DoorMainActivity home = Screens.next(login);
        // The home screen's drawer names the user (Robolectric draws no frames, so the drawer never
        // slides open: its text is read directly).
        assertEquals("张伟", ((TextView) home.findViewById(R.id.tv_hide_user_names)).getText().toString());
        // The signed-in user was also saved, which is what the next start depends on.
        assertEquals("张伟", SaveUserInforTools.getUserInfo(login).getName());

        // A second launch, with the saved user still present.
        LoginActivity again = openLogin();
        assertTrue(Screens.texts(again.getWindow().getDecorView()).contains(again.getString(R.string.visit_welcome)));
        // The phone field is absent: the screen shows the welcome layout instead of the form.
        assertNull(again.findViewById(R.id.ed_user_phone_number));
        assertTrue(again.isFinishing());
        // The screen finishes itself and starts the home screen directly.
        assertEquals(DoorMainActivity.class.getName(),
                shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signingInWithoutAPhoneNumberIsRefused() throws Exception {
        LoginActivity login = openLogin();

        ((EditText) login.findViewById(R.id.ed_verification_code)).setText("123456");
        login.findViewById(R.id.button_logion).performClick();

        // Phone number empty: its check rejects the sign-in even though a code was typed.
        assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signingInWithoutACodeIsRefused() throws Exception {
        LoginActivity login = openLogin();

        ((EditText) login.findViewById(R.id.ed_user_phone_number)).setText(PHONE);
        login.findViewById(R.id.button_logion).performClick();

        // Phone number present and code empty: rejected by the code check.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
    }

    /**
     * The launcher's first button, then the login screen it opens; the stand-in's newer optional
     * version is offered first, and is put off as a user would ("以后再说").
     */
    private LoginActivity openLogin() throws Exception {
        Activity launcher = Screens.launch();
        Screens.withText(launcher.getWindow().getDecorView(), "小顶上门主页").performClick();
        LoginActivity login = Screens.next(launcher);
        // The version check replies asynchronously, so the offer is polled until it is showing.
        Waits.until("the upgrade offer", () -> ShadowDialog.getLatestDialog() instanceof RecentVersionDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel).performClick();
        // Lets the dismissal run before the form is used.
        shadowOf(getMainLooper()).idle();
        return login;
    }

    private DigitalVerificationDialog askForImageCode(LoginActivity login, String phone) {
        ((EditText) login.findViewById(R.id.ed_user_phone_number)).setText(phone);
        login.findViewById(R.id.tv_verification_code).performClick();
        // Waits for three things: a dialog of the right type, showing, and its bitmap loaded,
        // since the picture is fetched asynchronously.
        Waits.until("the image code", () -> ShadowDialog.getLatestDialog() instanceof DigitalVerificationDialog
                && ShadowDialog.getLatestDialog().isShowing() && picture(ShadowDialog.getLatestDialog()) != null);
        return (DigitalVerificationDialog) ShadowDialog.getLatestDialog();
    }

    /** Types the image code the stand-in drew and waits until the SMS countdown runs. */
    private void requestSms(LoginActivity login, String phone) {
        DigitalVerificationDialog dialog = askForImageCode(login, phone);
        ((EditText) dialog.findViewById(R.id.ed_verification_code)).setText(session.server.imageCode(phone));
        dialog.findViewById(R.id.submit_verfication_code).performClick();
        TextView button = login.findViewById(R.id.tv_verification_code);
        // The label ends in "s" (for example "59s") only once the SMS has gone out. The idle label
        // does not.
        Waits.until("the SMS countdown", () -> button.getText().toString().endsWith("s"));
    }

    private static Bitmap picture(Dialog dialog) {
        // The dialog's image view uses the id tv_verification_code. Returns null until a bitmap
        // drawable has been set.
        ImageView image = dialog.findViewById(R.id.tv_verification_code);
        return image.getDrawable() instanceof BitmapDrawable ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }
}
