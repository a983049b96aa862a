// Stand-in for XXPermissions' OnPermissionCallback (old API): onGranted gets the granted permissions (all = every
// requested one), onDenied the denied ones (never = denied for good).
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    void onDenied(List<String> permissions, boolean never);
}
