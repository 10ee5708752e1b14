/*
 * Response wrapper whose data is a list of PersonTypeBean entries, added to the fields inherited
 * from BaseInfo.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.PersonTypeBean;

import java.util.List;

public class PersonTypeRes extends BaseInfo {
    public List<PersonTypeBean> data;

    public List<PersonTypeBean> getData() {
        return data;
    }

    public void setData(List<PersonTypeBean> data) {
        this.data = data;
    }

}
