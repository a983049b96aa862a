// Stand-in for XXPermissions' result callback of the new API (request((grantedList, deniedList) -> ...)): the
// requested permissions split into granted and denied.
package com.hjq.permissions;

import com.hjq.permissions.permission.base.IPermission;

import java.util.List;

public interface OnPermissionResultCallback {
    void onResult(List<IPermission> grantedList, List<IPermission> deniedList);
}
