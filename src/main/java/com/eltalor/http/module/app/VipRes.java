/*
 * Response wrapper whose data is a list of VipBean entries, added to the inherited BaseInfo
 * fields.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.VipBean;

import java.util.List;

public class VipRes extends BaseInfo {

    public List<VipBean> data;

    public List<VipBean> getData() {
        return data;
    }

    public void setData(List<VipBean> data) {
        this.data = data;
    }

}
