/*
 * Response wrapper whose data is a list of ProloBean entries, added to the inherited BaseInfo
 * fields.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.ProloBean;

import java.util.List;

public class ProloRes extends BaseInfo {

    public List<ProloBean> data;

    public List<ProloBean> getData() {
        return data;
    }

    public void setData(List<ProloBean> data) {
        this.data = data;
    }

}
