/*
 * Stateless static helpers that read the display metrics from the context's resources on each
 * call.
 */
package net.altenex.lib.core.android;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Unit conversions and screen size, all from the context's display metrics.
 */
public class UIUtil {

    private UIUtil() {
    }

    public static int dipToPx(Context context, float dip) {
        // Adding 0.5 before truncation rounds non-negative results to the nearest pixel: 3 dip at
        // density 1.5 is 4.5, plus 0.5 gives 5.
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int spToPx(Context context, float sp) {
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    /**
     * @return {width, height} of the screen in pixels
     */
    public static int[] screenPx(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
