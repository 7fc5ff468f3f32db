/*
 * Simulates a soft keyboard. follow gives the input-method shadow a handler that shrinks the
 * default display by HEIGHT_PX while input is shown and restores it when input is hidden. Each
 * change requests a new layout of the decor, so the screens' layout listeners see the change. tap
 * focuses and clicks a field, asks for the soft input, then idles the looper so the listeners run.
 */
package net.altenex.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import org.robolectric.shadows.ShadowDisplay;

/**
 * The soft keyboard of a device, which Robolectric does not have: while the input method is shown
 * it covers the bottom of the window, so the window's visible frame (in Robolectric the display's
 * size) ends above the decor view, which is what the screens' layout listeners read to know
 * whether the keyboard is up.
 */
public final class SoftKeyboard {

    /**
     * The height, in pixels, taken from the bottom of the display while the keyboard is up.
     */
    private static final int HEIGHT_PX = 300;

    private SoftKeyboard() {
    }

    /** Makes the window follow the input method shown and hidden for the activity. */
    public static void follow(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        Display display = ShadowDisplay.getDefaultDisplay();
        // Captured once when follow runs, so hiding restores this value even after repeated shows.
        int height = display.getHeight();
        shadowOf(imm).setSoftInputVisibilityHandler(shown -> {
            shadowOf(display).setHeight(shown ? height - HEIGHT_PX : height);
            // A new layout pass is what makes the layout listeners read the changed visible frame.
            decor.requestLayout();
        });
    }

    /** A tap on the field: it takes the focus and the keyboard comes up. */
    public static void tap(View field) {
        field.requestFocus();
        field.performClick();
        ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(field, 0);
        // Runs the layout and the listeners the display change queued.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
