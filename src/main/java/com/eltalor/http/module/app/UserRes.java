package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.UserBean;

/**
 * Wraps one UserBean, the user every login, info and logoff answer carries.
 */
public class UserRes extends BaseInfo {

    public UserBean data;

    public UserBean getData() {
        return data;
    }

    public void setData(UserBean data) {
        this.data = data;
    }
}
