/*
 * Contract for requesting permissions from an activity, checking one permission, and feeding the
 * platform's grant results back to resolve a callback.
 */
package com.ss.android.download.api.config;

import android.app.Activity;
import android.content.Context;

public interface PermissionHandler {

    void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback);

    boolean hasPermission(Context context, String permission);

    void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
}
