package com.leeiidesu.permission;

import android.app.Fragment;

/**
 * Stand-in for leeiidesu's headless permission fragment, written for this project: asks Android
 * for permissions and tells PermissionHelper the answer, or that the user came back from the
 * settings.
 */
public class PermissionFragment extends Fragment {

    private static final int REQUEST_CODE = 43;

    private PermissionHelper asking;
    private PermissionHelper inSettings;

    void request(PermissionHelper helper, String[] permissions) {
        asking = helper;
        requestPermissions(permissions, REQUEST_CODE);
    }

    void awaitReturnFromSettings(PermissionHelper helper) {
        inSettings = helper;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == REQUEST_CODE && asking != null) {
            PermissionHelper helper = asking;
            asking = null;
            helper.onRequestResult(permissions, grantResults);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (inSettings != null) {
            PermissionHelper helper = inSettings;
            inSettings = null;
            helper.onReturnFromSettings();
        }
    }
}
