package com.leeiidesu.permission.callback;

import java.util.ArrayList;

/**
 * Stand-in for leeiidesu's OnPermissionResultListener, written for this project.
 */
public interface OnPermissionResultListener {

    /** Every permission asked for is granted. */
    void onGranted();

    /** Some were refused: the refused permissions. */
    void onFailed(ArrayList<String> grantResults);
}
