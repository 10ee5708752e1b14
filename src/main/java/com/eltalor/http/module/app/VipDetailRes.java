/*
 * Response wrapper carrying one VipBean in data; the comment below lists sample keys such as id,
 * name, time, price and status.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.VipBean;

public class VipDetailRes extends BaseInfo {


    /**
     * id : 1
     * name : 白银会员
     * time : 1
     * price : 68
     * status : 1
     */

    public VipBean data;

    public VipBean getData() {
        return data;
    }

    public void setData(VipBean data) {
        this.data = data;
    }

}
