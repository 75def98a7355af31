// Stand-in for the maker's base library com.viterbi.common: runtime permission requests.
package com.viterbi.common.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionManager {
    private static final List<PermissionListener> pending = new ArrayList<>();
    private static final int BASE_CODE = 0x7000;

    public interface PermissionListener {
        void requestResult(boolean isSuccess);
    }

    public static void requestPermissions(Fragment fragment, PermissionListener listener, String... permissions) {
        requestPermissions(fragment.requireActivity(), listener, permissions);
    }

    // All granted: answers at once; otherwise asks, and the host's onRequestPermissionsResult answers.
    public static void requestPermissions(Activity activity, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        if (missing.isEmpty()) {
            listener.requestResult(true);
            return;
        }
        pending.add(listener);
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), BASE_CODE + pending.size() - 1);
    }

    public static void onResult(int requestCode, int[] grantResults) {
        int i = requestCode - BASE_CODE;
        if (i < 0 || i >= pending.size() || pending.get(i) == null) {
            return;
        }
        PermissionListener listener = pending.set(i, null);
        if (pending.stream().allMatch(l -> l == null)) {
            pending.clear();
        }
        boolean granted = grantResults.length > 0;
        for (int r : grantResults) {
            granted &= r == PackageManager.PERMISSION_GRANTED;
        }
        listener.requestResult(granted);
    }
}
