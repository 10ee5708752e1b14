package com.eltalor.system;

/**
 * Callback of PermissionSettings: the requested setting is already in place.
 */
public interface ReqSettingInterFace {

    void isReqSettingAble();
}
