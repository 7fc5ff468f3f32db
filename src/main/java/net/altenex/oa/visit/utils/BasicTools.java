/*
 * Static helpers with no shared state except the last click time. isClickAllowed keeps that time
 * for the whole process, so one accepted click on any screen holds back clicks on every other
 * screen for a second.
 */
package net.altenex.oa.visit.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.design.widget.TabLayout;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small static helpers shared by the visit screens.
 */
public class BasicTools {

    /**
     * Shortest gap between two accepted clicks, in milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 1000;
    /**
     * Zero at start, so the first call is always allowed.
     */
    private static long lastClickTime;

    private BasicTools() {
    }

    /**
     * True when the click may go on: at least MIN_CLICK_DELAY_TIME since the last accepted one.
     */
    public static boolean isClickAllowed() {
        long currentTime = System.currentTimeMillis();
        // Only accepted clicks move the mark. If a click is accepted at 10000, a tap at 10500 is
        // refused and one at 11000 passes.
        if (currentTime - lastClickTime >= MIN_CLICK_DELAY_TIME) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    /**
     * Whether the app of that package is installed, e.g. "com.baidu.BaiduMap".
     */
    public static boolean isAvilible(Context context, String packageName) {
        try {
            // Flags are 0 because only whether the lookup succeeds matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static void hideInputMethod(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view must be attached, because a detached view has no window token to close the
            // keyboard from.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * A time in milliseconds as "yyyy-MM-dd HH:mm".
     */
    public static String dateFormatter(long time) {
        // SimpleDateFormat keeps mutable state, so a new one is made for each call instead of
        // being shared.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(time));
    }

    /**
     * Hides the middle four digits of a phone number: 13812345678 becomes 138****5678.
     */
    public static String hiddenNumber(String phone) {
        // phone must not be null. At exactly 7 characters the tail is empty, so 1381234 becomes
        // 138****.
        if (phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    /**
     * Narrows the tab indicator: each tab gets leftDip and rightDip margins, so the indicator,
     * drawn under the tab view, is that much shorter. Call it once the tabs are laid out.
     */
    public static void setIndicator(TabLayout tabs, int leftDip, int rightDip) {
        LinearLayout tabStrip = (LinearLayout) tabs.getChildAt(0);
        // Converts dip to pixels, and the cast cuts off any fraction: 8 dip at density 3 gives 24
        // px.
        int left = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, leftDip, tabs.getResources().getDisplayMetrics());
        int right = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, rightDip, tabs.getResources().getDisplayMetrics());
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View child = tabStrip.getChildAt(i);
            // Padding is cleared so that the margins alone decide how much the indicator narrows.
            child.setPadding(0, 0, 0, 0);
            // Width 0 with weight 1 gives every tab an equal share of the strip, and the margins
            // are then taken from that share.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = left;
            params.rightMargin = right;
            child.setLayoutParams(params);
            child.invalidate();
        }
    }

    public static int px2sp(Context context, float pxValue) {
        float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        // Adding 0.5 before the cast rounds to the nearest value: 44 px at scale 3 is 14.67, which
        // gives 15.
        return (int) (pxValue / fontScale + 0.5f);
    }

    public static int getAppVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static String getAppVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // The app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
