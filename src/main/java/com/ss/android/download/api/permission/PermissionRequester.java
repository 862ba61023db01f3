/*
 * Requests Android runtime permissions and reports the outcome to a PermissionCallback. On API 23
 * and later, requestPermissions stores the callback, and onRequestPermissionsResult must then be
 * called to notify it. Below that, the callback hears granted at once.
 */
package com.ss.android.download.api.permission;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.config.PermissionHandler;

/**
 * Default permission requester.
 */

public class PermissionRequester implements PermissionHandler {

    /**
     * Holds the callback from the latest request until the result arrives; a new request replaces
     * it.
     */
    private PermissionCallback callback;

    @Override
    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            this.callback = callback;
            // Request code 1 is fixed, and the result handler does not check it.
            activity.requestPermissions(permissions, 1);
        } else {
            // Before API 23, permissions are granted at install time, so granted is reported
            // immediately.
            if (callback != null) {
                callback.onGranted();
            }
        }
    }

    @Override
    public boolean hasPermission(Context context, String permission) {
        if (context != null && permission != null) {
            return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }

    @Override
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result decides the outcome, so results of granted then denied report
        // granted.
        if (grantResults.length > 0 && this.callback != null) {
            int result = grantResults[0];

            if (result == PackageManager.PERMISSION_DENIED) {
                this.callback.onDenied(permissions[0]);
            } else if (result == PackageManager.PERMISSION_GRANTED) {
                this.callback.onGranted();
            }
        }
    }
}
