package com.leeiidesu.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.leeiidesu.permission.callback.OnPermissionResultListener;

import java.util.ArrayList;

/**
 * Stand-in for leeiidesu's PermissionHelper, written for this project. request() checks the
 * permissions with ContextCompat.checkSelfPermission and asks for the missing ones through a
 * headless fragment. When Android advises a rationale, the rationale dialog comes first; when some
 * are refused, the denied dialog offers to quit or to open the app's settings, and coming back
 * from there checks again.
 */
public class PermissionHelper {

    private static final String TAG = "PermissionHelper";

    private final Activity activity;
    private String[] permissions = new String[0];
    private String[] deniedDialog;
    private String[] rationaleDialog;
    private OnPermissionResultListener listener;

    private PermissionHelper(Activity activity) {
        this.activity = activity;
    }

    public static PermissionHelper with(Activity activity) {
        return new PermissionHelper(activity);
    }

    public PermissionHelper permissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    /** Shown when some permissions were refused: quit (negative) or open the settings (positive). */
    public PermissionHelper showOnDenied(String message, String negativeButton, String positiveButton) {
        this.deniedDialog = new String[]{message, negativeButton, positiveButton};
        return this;
    }

    /** Shown before asking again: quit (negative) or go on (positive). */
    public PermissionHelper showOnRationale(String message, String negativeButton, String positiveButton) {
        this.rationaleDialog = new String[]{message, negativeButton, positiveButton};
        return this;
    }

    public PermissionHelper listener(OnPermissionResultListener listener) {
        this.listener = listener;
        return this;
    }

    public void request() {
        final ArrayList<String> missing = missing();
        if (missing.isEmpty()) {
            listener.onGranted();
            return;
        }
        boolean rationale = false;
        for (String permission : missing) {
            rationale |= ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        }
        if (rationale && rationaleDialog != null) {
            showDialog(rationaleDialog, missing, new Runnable() {
                @Override
                public void run() {
                    fragment().request(PermissionHelper.this, missing.toArray(new String[0]));
                }
            });
        } else {
            fragment().request(this, missing.toArray(new String[0]));
        }
    }

    /** The answer of Android's permission dialog. */
    void onRequestResult(String[] asked, int[] grantResults) {
        // An interrupted request answers with no permissions: all are still refused.
        ArrayList<String> denied = asked.length == 0 ? missing() : new ArrayList<String>();
        for (int i = 0; i < asked.length; i++) {
            if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(asked[i]);
            }
        }
        if (denied.isEmpty()) {
            listener.onGranted();
        } else if (deniedDialog != null) {
            showDialog(deniedDialog, denied, new Runnable() {
                @Override
                public void run() {
                    fragment().awaitReturnFromSettings(PermissionHelper.this);
                    activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", activity.getPackageName(), null)));
                }
            });
        } else {
            listener.onFailed(denied);
        }
    }

    /** The user came back from the app's settings. */
    void onReturnFromSettings() {
        ArrayList<String> missing = missing();
        if (missing.isEmpty()) {
            listener.onGranted();
        } else {
            listener.onFailed(missing);
        }
    }

    private ArrayList<String> missing() {
        ArrayList<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    /** texts = {message, negative, positive}; negative reports the refused permissions. */
    private void showDialog(String[] texts, final ArrayList<String> refused, final Runnable onPositive) {
        new AlertDialog.Builder(activity)
                .setMessage(texts[0])
                .setCancelable(false)
                .setNegativeButton(texts[1], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onFailed(refused);
                    }
                })
                .setPositiveButton(texts[2], new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        onPositive.run();
                    }
                })
                .show();
    }

    private PermissionFragment fragment() {
        FragmentManager manager = activity.getFragmentManager();
        PermissionFragment fragment = (PermissionFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionFragment();
            manager.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            manager.executePendingTransactions();
        }
        return fragment;
    }
}
