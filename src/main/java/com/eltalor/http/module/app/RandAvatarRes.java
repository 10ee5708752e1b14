package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;

/**
 * Response wrapper whose data is the URL of a random avatar.
 */
public class RandAvatarRes extends BaseInfo {

    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
