/*
 * Holds a single UserBean in userinfo and, unlike the response classes here, does not extend
 * BaseInfo.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.bean.UserBean;

public class UserInfo {

    public UserBean userinfo;

    public UserBean getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(UserBean userinfo) {
        this.userinfo = userinfo;
    }

}
