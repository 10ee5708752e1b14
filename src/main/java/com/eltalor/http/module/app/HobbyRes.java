package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.HobbyBean;
import java.util.List;

/**
 * Response wrapper whose data is a list of HobbyBean entries (hobbies or features).
 */
public class HobbyRes extends BaseInfo {

    public List<HobbyBean> data;

    public List<HobbyBean> getData() {
        return data;
    }

    public void setData(List<HobbyBean> data) {
        this.data = data;
    }
}
