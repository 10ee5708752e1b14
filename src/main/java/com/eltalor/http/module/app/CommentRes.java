package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.CommentBean;

import java.util.List;

/**
 * Member comments. The list sits one level down, in data.data.
 */
public class CommentRes extends BaseInfo {

    public CommentList data;

    public CommentList getData() {
        return data;
    }

    public void setData(CommentList data) {
        this.data = data;
    }

    public static class CommentList {

        public List<CommentBean> data;

        public List<CommentBean> getData() {
            return data;
        }

        public void setData(List<CommentBean> data) {
            this.data = data;
        }
    }
}
