/*
 * Opens activities under Robolectric and reads their view trees. open, launch and next all build
 * an activity through an ActivityController and register it in OPENED. close then destroys every
 * registered activity, newest first, and empties the list. Tests call close between runs;
 * VisitSession.stop does so. texts and withText walk a view tree depth-first, looking only at
 * shown views.
 */
package net.altenex.testing;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts screens the way the host does and reads what they show.
 */
public final class Screens {

    /**
     * Static, so it outlives a single test; anything opened and not closed stays alive into the
     * next test until close runs.
     */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private Screens() {
    }

    /** Starts the activity with the intent, as the host does, until close() ends it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        // setup takes the activity through creation, start, resume and becoming visible before it
        // is returned.
        return controller.setup().get();
    }

    /**
     * Ends the screens open() started, as leaving them does: their subscriptions to the app-wide
     * event bus end with them instead of answering the next test's events.
     */
    public static void close() {
        // Closes in reverse order, the newest screen first, the way a back stack unwinds.
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            OPENED.get(i).close();
        }
        // Emptied so the next test does not close the same controllers again.
        OPENED.clear();
    }

    /** The launcher, from the manifest's launcher intent. */
    public static Activity launch() throws ClassNotFoundException {
        // The intent the manifest's launcher entry yields for this package; its component names
        // the class to instantiate.
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Starts the activity that `from` asked to start last, with its intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        // Reading the started intent consumes it, so a second call returns the next one or null.
        Intent intent = Shadows.shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started from " + from.getClass().getSimpleName());
        }
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** The texts of the shown TextViews (buttons and fields included), in layout order. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // A view that is not shown, itself or through an ancestor, is skipped together with its
        // whole subtree.
        if (!view.isShown()) {
            return;
        }
        // TextViews with empty text are left out; buttons and edit fields are included because
        // they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    /** The shown view whose text is exactly `text`. */
    public static View withText(View root, String text) {
        // Requires an exact, whole-text match with a shown TextView.
        if (root.isShown() && root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Depth-first, returning the first match in layout order; the result is null when
                // nothing matches.
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
