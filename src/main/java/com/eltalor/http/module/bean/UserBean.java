package com.eltalor.http.module.bean;

/**
 * The user as the server sends it in UserRes.data. token is the session token for later calls,
 * expires_date above 0 means VIP, gender is -1 unset, 0 male, 1 female, and the three switches are
 * "1" on or "0" off.
 */
public class UserBean {

    private int user_id;
    private String username;
    private String nickname;
    private String avatar_text;
    private String mobile;
    private int gender;
    private String age;
    private String sn;
    private String unionid;
    private String token;
    private int hot_per;
    private int expires_date;
    private int skin_id;
    private String skin_url;
    private String notice_switch;
    private String new_limit_switch;
    private String activity_switch;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar_text() {
        return avatar_text;
    }

    public void setAvatar_text(String avatar_text) {
        this.avatar_text = avatar_text;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUnionid() {
        return unionid;
    }

    public void setUnionid(String unionid) {
        this.unionid = unionid;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getHot_per() {
        return hot_per;
    }

    public void setHot_per(int hot_per) {
        this.hot_per = hot_per;
    }

    public int getExpires_date() {
        return expires_date;
    }

    public void setExpires_date(int expires_date) {
        this.expires_date = expires_date;
    }

    public int getSkin_id() {
        return skin_id;
    }

    public void setSkin_id(int skin_id) {
        this.skin_id = skin_id;
    }

    public String getSkin_url() {
        return skin_url;
    }

    public void setSkin_url(String skin_url) {
        this.skin_url = skin_url;
    }

    public String getNotice_switch() {
        return notice_switch;
    }

    public void setNotice_switch(String notice_switch) {
        this.notice_switch = notice_switch;
    }

    public String getNew_limit_switch() {
        return new_limit_switch;
    }

    public void setNew_limit_switch(String new_limit_switch) {
        this.new_limit_switch = new_limit_switch;
    }

    public String getActivity_switch() {
        return activity_switch;
    }

    public void setActivity_switch(String activity_switch) {
        this.activity_switch = activity_switch;
    }
}
