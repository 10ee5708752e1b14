/*
 * Callback used by a permission check to start a system request or report that everything is
 * granted.
 */
package com.eltalor.permision;

public interface PermissionInterFace {

    void requestPermissions(String[] permissions, int needPermission);

    void isPermissionsAble();
}
