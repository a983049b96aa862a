// Stand-in for XXPermissions (com.hjq.permissions), old and new API as the app calls them. Whether a permission is
// granted comes from Android's own permission state (ContextCompat.checkSelfPermission; below Android 13 the media
// permissions read as READ_EXTERNAL_STORAGE and POST_NOTIFICATIONS as whether notifications are enabled). request()
// shows no UI of its own: it reports at once the requested permissions that are granted and those that are not.
package com.hjq.permissions;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.hjq.permissions.permission.base.IPermission;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class XXPermissions {
    private final Context context;
    /** Requested permission names, with the IPermission each came as (null when given as a string). */
    private final Map<String, IPermission> permissions = new LinkedHashMap<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireContext());
    }

    public XXPermissions permission(String permission) {
        permissions.putIfAbsent(permission, null);
        return this;
    }

    public XXPermissions permission(IPermission permission) {
        permissions.put(permission.getPermissionName(), permission);
        return this;
    }

    /** Old API: onGranted(all granted, true); or onDenied(denied, false) then, if some were granted, onGranted(them, false). */
    public void request(OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        for (String p : permissions.keySet()) {
            (isGranted(context, p) ? granted : denied).add(p);
        }
        if (denied.isEmpty()) {
            callback.onGranted(granted, true);
            return;
        }
        callback.onDenied(denied, false);
        if (!granted.isEmpty()) callback.onGranted(granted, false);
    }

    /** New API: the requested permissions split into granted and denied. */
    public void request(OnPermissionResultCallback callback) {
        List<IPermission> granted = new ArrayList<>();
        List<IPermission> denied = new ArrayList<>();
        for (Map.Entry<String, IPermission> e : permissions.entrySet()) {
            String name = e.getKey();
            IPermission permission = e.getValue() != null ? e.getValue() : () -> name;
            (isGranted(context, name) ? granted : denied).add(permission);
        }
        callback.onResult(granted, denied);
    }

    public static boolean isGrantedPermission(Context context, IPermission permission) {
        return isGranted(context, permission.getPermissionName());
    }

    public static boolean isGranted(Context context, String permission) {
        int sdk = Build.VERSION.SDK_INT;
        if ("android.permission.POST_NOTIFICATIONS".equals(permission) && sdk < 33) {
            return NotificationManagerCompat.from(context).areNotificationsEnabled();
        }
        if (sdk < 33 && ("android.permission.READ_MEDIA_IMAGES".equals(permission)
                || "android.permission.READ_MEDIA_VIDEO".equals(permission))) {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
