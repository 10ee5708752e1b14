package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.ImageBean;
import java.util.List;

/**
 * Response wrapper whose data is a list of ImageBean entries.
 */
public class ImageRes extends BaseInfo {

    public List<ImageBean> data;

    public List<ImageBean> getData() {
        return data;
    }

    public void setData(List<ImageBean> data) {
        this.data = data;
    }
}
