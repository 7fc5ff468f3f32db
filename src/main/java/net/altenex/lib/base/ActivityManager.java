/*
 * A process-wide list of live activities, kept in the order they were created. add and remove are
 * guarded by the instance lock, and currentActivity reads the newest entry. finishAll moves to the
 * main thread before finishing a snapshot of the list.
 */
package net.altenex.lib.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the open activities (BaseActivity adds and removes itself) so they can be closed at once.
 */
public class ActivityManager {

    /**
     * Holder is loaded, and INSTANCE built, on the first getInstance call; class initialisation
     * makes this thread-safe without locking.
     */
    private static class Holder {
        private static final ActivityManager INSTANCE = new ActivityManager();
    }

    public static ActivityManager getInstance() {
        return Holder.INSTANCE;
    }

    private final List<Activity> activities = new ArrayList<>();

    private ActivityManager() {
    }

    public synchronized void add(Activity activity) {
        activities.add(activity);
    }

    public synchronized void remove(Activity activity) {
        activities.remove(activity);
    }

    /**
     * The most recently opened activity still open, or null.
     */
    public synchronized Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /**
     * Finishes every open activity. Callable from any thread (e.g. an OkHttp interceptor): the
     * activities are finished on the main thread.
     */
    public void finishAll() {
        // Off the main thread the call re-posts itself to the main looper and returns, so the
        // second run takes the branch below.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(this::finishAll);
            return;
        }
        List<Activity> open;
        synchronized (this) {
            // Finishing works on a copy made under the lock, so removals during destruction cannot
            // disturb the loop, and the lock is not held while calling into activities.
            open = new ArrayList<>(activities);
        }
        for (Activity activity : open) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
