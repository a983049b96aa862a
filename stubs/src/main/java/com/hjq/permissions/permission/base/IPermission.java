// Stand-in for XXPermissions' IPermission (new API): one Android permission, by its manifest name.
package com.hjq.permissions.permission.base;

public interface IPermission {
    String getPermissionName();
}
