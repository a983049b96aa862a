// Stand-in for XXPermissions' PermissionLists (new API): the permissions the app asks for, as IPermission values.
package com.hjq.permissions.permission;

import com.hjq.permissions.permission.base.IPermission;

public final class PermissionLists {
    private PermissionLists() {
    }

    private static IPermission of(String name) {
        return new IPermission() {
            @Override
            public String getPermissionName() {
                return name;
            }

            @Override
            public boolean equals(Object o) {
                return o instanceof IPermission && name.equals(((IPermission) o).getPermissionName());
            }

            @Override
            public int hashCode() {
                return name.hashCode();
            }

            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static IPermission getCameraPermission() {
        return of("android.permission.CAMERA");
    }

    public static IPermission getReadMediaImagesPermission() {
        return of("android.permission.READ_MEDIA_IMAGES");
    }

    public static IPermission getReadMediaVideoPermission() {
        return of("android.permission.READ_MEDIA_VIDEO");
    }

    public static IPermission getAccessFineLocationPermission() {
        return of("android.permission.ACCESS_FINE_LOCATION");
    }

    public static IPermission getAccessCoarseLocationPermission() {
        return of("android.permission.ACCESS_COARSE_LOCATION");
    }

    public static IPermission getPostNotificationsPermission() {
        return of("android.permission.POST_NOTIFICATIONS");
    }
}
