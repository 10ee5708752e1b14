package com.eltalor.http.module.bean;

import com.eltalor.http.module.BaseInfo;

/**
 * Answer whose data is a link the keyboard opens in the browser.
 */
public class SkipLinkBean extends BaseInfo {

    public String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
