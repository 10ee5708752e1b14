/*
 * Response wrapper that adds one AgeBean payload, data, to the fields inherited from BaseInfo.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.AgeBean;

public class AgeRes extends BaseInfo {


    public AgeBean data;

    public AgeBean getData() {
        return data;
    }

    public void setData(AgeBean data) {
        this.data = data;
    }
}
