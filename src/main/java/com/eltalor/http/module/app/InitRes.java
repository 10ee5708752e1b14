/*
 * Response wrapper carrying one InitBean payload in data beside the inherited BaseInfo fields; the
 * comment below shows sample keys of that payload.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.InitBean;

public class InitRes extends BaseInfo {

    /**
     * config : {"app_id":"YOUR_APP_ID","seller_id":"even"}
     * floorprice : 0
     * toolsversion : 20220902
     * version : 101
     * zxzz : 0
     * mzd : 0
     * zdzx : 0
     * state : 3
     */

    public InitBean data;

    public InitBean getData() {
        return data;
    }

    public void setData(InitBean data) {
        this.data = data;
    }

}
