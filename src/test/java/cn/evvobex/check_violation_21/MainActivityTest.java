/*
 * Robolectric tests that build MainActivity through its full lifecycle and drive a
 * PermissionRequester against it. The test class is itself the permission callback: onGranted and
 * onDenied write into one field that the assertions read, so each result call must come before its
 * check.
 */
package cn.evvobex.check_violation_21;

import static android.Manifest.permission.*;
import static android.content.pm.PackageManager.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.permission.PermissionRequester;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest implements PermissionCallback {

    /**
     * Null after a grant; otherwise the permission name reported as denied.
     */
    private String answer;

    public void onGranted() {
        answer = null;
    }

    public void onDenied(String permission) {
        answer = permission;
    }

    @Test
    public void startsMainActivity() {
        assertFalse(Robolectric.buildActivity(MainActivity.class).setup().get().isFinishing());
    }

    @Test
    public void asksForPermissionsAndTellsTheAnswer() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        String[] permissions = {CAMERA, RECORD_AUDIO};
        PermissionRequester handler = new PermissionRequester();
        handler.requestPermissions(activity, permissions, this);
        assertArrayEquals(permissions, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // CAMERA is denied and RECORD_AUDIO granted, so the expected answer is CAMERA.
        handler.onRequestPermissionsResult(activity, 1, permissions, new int[] {PERMISSION_DENIED, PERMISSION_GRANTED});
        assertEquals(CAMERA, answer);
        assertFalse(handler.hasPermission(activity, CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(CAMERA);
        // Only one result is passed for two permissions; with CAMERA now granted, the expected
        // answer is reset to null.
        handler.onRequestPermissionsResult(activity, 1, permissions, new int[] {PERMISSION_GRANTED});
        assertNull(answer);
        assertTrue(handler.hasPermission(activity, CAMERA));
    }
}
