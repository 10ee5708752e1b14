/*
 * Gives both callbacks empty bodies, so a subclass overrides only the ones it needs.
 */
package com.eltalor.permision;

public abstract class ReqPermissionInterFace implements PermissionInterFace {

    @Override
    public void requestPermissions(String[] permissions, int needPermission) {

    }

    @Override
    public void isPermissionsAble() {

    }
}
