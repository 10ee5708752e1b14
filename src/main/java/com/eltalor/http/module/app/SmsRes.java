/*
 * Response wrapper carrying one SmsBean payload in data, on top of the fields inherited from
 * BaseInfo.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.SmsBean;

public class SmsRes extends BaseInfo {


    /**
     * code : aeO3/IyAT
     */

    public SmsBean data;

    public SmsBean getData() {
        return data;
    }

    public void setData(SmsBean data) {
        this.data = data;
    }

}
