package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.PersonFlagBean;

import java.util.List;

/**
 * Persona list answer. The list sits one level down, in data.data.
 */
public class PersonFlagRes extends BaseInfo {

    public PersonFlagList data;

    public PersonFlagList getData() {
        return data;
    }

    public void setData(PersonFlagList data) {
        this.data = data;
    }

    public static class PersonFlagList {

        public List<PersonFlagBean> data;

        public List<PersonFlagBean> getData() {
            return data;
        }

        public void setData(List<PersonFlagBean> data) {
            this.data = data;
        }
    }
}
