/*
 * Launches the app's first screen and checks that it is the launcher, with its host field, two
 * spinners and a five-item button list. It then clicks the button carrying the home-page label and
 * checks that the next started activity is LoginActivity.
 */
package net.altenex.dggsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.Spinner;

import net.altenex.oa.visit.R;
import net.altenex.oa.visit.ui.login.LoginActivity;
import net.altenex.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsItsControlsAndItsFirstButtonOpensTheVisitLogin() throws Exception {
        Activity launcher = Screens.launch();

        assertTrue(launcher instanceof LauncherActivity);
        assertNotNull((EditText) launcher.findViewById(R.id.host_et));
        assertNotNull((Spinner) launcher.findViewById(R.id.spinner));
        assertNotNull((Spinner) launcher.findViewById(R.id.spinnerUrl));
        RecyclerView buttons = launcher.findViewById(R.id.recycler);
        // Five is the adapter's item count, not the number of laid-out children, so it holds even
        // when some buttons are off screen.
        assertEquals(5, buttons.getAdapter().getItemCount());

        Screens.withText(launcher.getWindow().getDecorView(), "小顶上门主页").performClick();

        // Robolectric records the started intent instead of opening the screen, so the test reads
        // the intent's component class name.
        assertEquals(LoginActivity.class.getName(),
                Shadows.shadowOf(launcher).getNextStartedActivity().getComponent().getClassName());
    }
}
