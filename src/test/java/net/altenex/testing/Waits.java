/*
 * Test helpers for Robolectric: until() idles the main looper, checks a condition and sleeps 20
 * ms, repeating for up to 10 seconds, and clickGuard() sleeps until 1010 ms have passed since the
 * lastClickTime that BasicTools keeps.
 */
package net.altenex.testing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.altenex.oa.visit.utils.BasicTools;

/**
 * Runs the main looper until a condition holds: the app's requests finish on RxJava's io threads
 * and post their results back to the main thread.
 */
public final class Waits {

    private Waits() {
    }

    /** Waits until BasicTools.isClickAllowed lets a tap through again (its last one a second ago). */
    public static void clickGuard() {
        try {
            Field last = BasicTools.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            // Reads the static field through a null receiver; e.g. a last click at 5000 with now
            // at 5500 gives a wait of 510 ms, and a click more than 1010 ms ago gives no sleep.
            long wait = last.getLong(null) + 1010 - System.currentTimeMillis();
            if (wait > 0) {
                Thread.sleep(wait);
            }
        } catch (ReflectiveOperationException | InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    public static void until(String what, Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10_000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    // fail throws an AssertionError, which is an Error and not an Exception, so it
                    // passes the catch below unwrapped.
                    fail("timed out waiting for " + what);
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            // An exception from the condition or an interrupted sleep ends the wait at once as a
            // failure, with what as its message.
            throw new AssertionError(what, e);
        }
    }
}
