package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.CusDetailBean;

import java.util.List;

/**
 * Custom persona history. The list sits one level down, in data.data.
 */
public class CusListRes extends BaseInfo {

    public CusList data;

    public CusList getData() {
        return data;
    }

    public void setData(CusList data) {
        this.data = data;
    }

    public static class CusList {

        public List<CusDetailBean> data;

        public List<CusDetailBean> getData() {
            return data;
        }

        public void setData(List<CusDetailBean> data) {
            this.data = data;
        }
    }
}
