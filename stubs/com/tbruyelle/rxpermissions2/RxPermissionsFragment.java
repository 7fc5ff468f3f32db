package com.tbruyelle.rxpermissions2;

import android.app.Fragment;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.subjects.AsyncSubject;

/**
 * Stand-in for RxPermissions 2's headless fragment, written for this project: asks for
 * permissions and passes on whether all of them were granted.
 */
public class RxPermissionsFragment extends Fragment {

    private static final int REQUEST_CODE = 42;

    private final List<AsyncSubject<Boolean>> waiting = new ArrayList<>();

    void request(String[] permissions, AsyncSubject<Boolean> subject) {
        waiting.add(subject);
        requestPermissions(permissions, REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != REQUEST_CODE || waiting.isEmpty()) {
            return;
        }
        boolean granted = grantResults.length > 0;
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        // Results go to the oldest waiting request, in the order of the calls, while the library
        // matches each result to a request by permission name.
        AsyncSubject<Boolean> subject = waiting.remove(0);
        subject.onNext(granted);
        subject.onComplete();
    }
}
