/*
 * Response wrapper whose data is a list of MyKeyInfo entries, on top of the inherited BaseInfo
 * fields.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;

import java.util.List;

public class MyKeyRes extends BaseInfo {

    public List<MyKeyInfo> data;

    public List<MyKeyInfo> getData() {
        return data;
    }

    public void setData(List<MyKeyInfo> data) {
        this.data = data;
    }

}
