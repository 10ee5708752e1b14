/*
 * Response wrapper whose data is a list of PersonFlagBean entries, added to the fields inherited
 * from BaseInfo.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.PersonFlagBean;

import java.util.List;

public class PersonAllRes extends BaseInfo {

    public List<PersonFlagBean> data;

    public List<PersonFlagBean> getData() {
        return data;
    }

    public void setData(List<PersonFlagBean> data) {
        this.data = data;
    }
}
