/*
 * Holds start-up configuration values as public fields, each with a pass-through getter and
 * setter: text fields for agreements, help content and the welcome screen, plus a list of video
 * URLs. Nothing is validated or defaulted, so any value that is never assigned stays null.
 */
package com.eltalor.http.module.bean;

import java.util.List;

//初始化接口数据
public class InitBean {
    /**
     * Field names keep snake_case, and the accessor names repeat them verbatim
     * (getMember_agreement), so renaming a field means renaming its pair of accessors too.
     */
    public String member_agreement; //会员协议
    public String use_term; //用户服务条款
    public String delete_account_agreement; //注销账户协议
    public String keyboard_use_course;  //键盘使用教程
    public String common_problem; //常见问题
    public String welcome_logo;
    public String welcome_title;
    public String welcome_intro;
    public String user_agreement;

    public String getMember_agreement() {
        return member_agreement;
    }

    public void setMember_agreement(String member_agreement) {
        this.member_agreement = member_agreement;
    }

    public String getUse_term() {
        return use_term;
    }

    public void setUse_term(String use_term) {
        this.use_term = use_term;
    }

    public String getDelete_account_agreement() {
        return delete_account_agreement;
    }

    public void setDelete_account_agreement(String delete_account_agreement) {
        this.delete_account_agreement = delete_account_agreement;
    }

    public String getKeyboard_use_course() {
        return keyboard_use_course;
    }

    public void setKeyboard_use_course(String keyboard_use_course) {
        this.keyboard_use_course = keyboard_use_course;
    }

    public String getCommon_problem() {
        return common_problem;
    }

    public void setCommon_problem(String common_problem) {
        this.common_problem = common_problem;
    }

    public String getWelcome_logo() {
        return welcome_logo;
    }

    public void setWelcome_logo(String welcome_logo) {
        this.welcome_logo = welcome_logo;
    }

    public String getWelcome_title() {
        return welcome_title;
    }

    public void setWelcome_title(String welcome_title) {
        this.welcome_title = welcome_title;
    }

    public String getWelcome_intro() {
        return welcome_intro;
    }

    public void setWelcome_intro(String welcome_intro) {
        this.welcome_intro = welcome_intro;
    }

    public String getUser_agreement() {
        return user_agreement;
    }

    public void setUser_agreement(String user_agreement) {
        this.user_agreement = user_agreement;
    }

    public String getPrivacy_policy() {
        return privacy_policy;
    }

    public void setPrivacy_policy(String privacy_policy) {
        this.privacy_policy = privacy_policy;
    }

    public String getUnicom_auth() {
        return unicom_auth;
    }

    public void setUnicom_auth(String unicom_auth) {
        this.unicom_auth = unicom_auth;
    }

    /**
     * These two fields are declared below their accessors; Java resolves fields anywhere in the
     * class, so their position has no effect.
     */
    public String privacy_policy;
    public String unicom_auth;
    /**
     * Guide video URLs. ActivityAnimStart plays only the first one.
     */
    public List<String> video_show;

    /**
     * Returns the stored list reference itself, so changes a caller makes show up in this bean;
     * the value is null if the list was never set, so check it before reading the first entry.
     */
    public List<String> getVideo_show() {
        return video_show;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setVideo_show(List<String> video_show) {
        this.video_show = video_show;
    }
}
