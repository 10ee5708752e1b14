/*
 * Holds shared compile-time constants and nothing else: keys for values passed in a Bundle, keys
 * for saved preference fields, names of submitted request parameters, and minimum and maximum
 * lengths for user name, password and nickname.
 */
package com.eltalor.base;

public class SmartContent {
    //保存数据
    public static final String REMEMBER_PASSWORD = "remember_password";
    // Bundle 参数
    public static final String SEND_STRING = "send_string";
    public static final String SEND_STRINGS = "send_strings";
    public static final String SEND_FRAGMENT_TYPE = "send_fragmenttype";
    public static final String SEND_OBJECT = "send_object";
    public static final String SEND_INT = "send_int";
    public static final String SEND_FLOAT = "send_float";
    public static final String SEND_TITLE = "send_title";
    public static final String SEND_BOOLEAN = "send_boolean";
    // 偏好设置保存字段
    public static final String SAVE_USERNAME = "username";
    /**
     * Each _NEW key is a separate preference entry next to its plain key; the plain SAVE_USERNAME
     * value "username" is the same string as POST_USERNAME, so the two can't be told apart by
     * value.
     */
    public static final String SAVE_USERNAME_NEW = "username_new";
    public static final String SAVE_PASSWORD = "password";
    public static final String SAVE_PASSWORD_NEW = "password_new";
    public static final String LAST_OPEN_TIME = "last_open_time";
    public static final String SAVE_VERSION_CODE = "version_code";
    public static final String SAVE_AUTO_PLAY = "auto_play";
    public static final String SAVE_PLAY_NETWORK = "play_network";
    public static final String SAVE_NEWS_SIZE = "news_size";
    public static final String SAVE_HARD_DECODING = "hard_decoding";


    // 提交参数字段
    public static final String POST_USERNAME = "username";
    public static final String POST_USERNAME_S = "username_s";
    /**
     * The request parameter for the password is "pwd", while the preference key SAVE_PASSWORD is
     * "password", so the two must not be swapped.
     */
    public static final String POST_PASSWORD = "pwd";
    public static final String POST_QUOT = "quoteid";
    public static final String POST_TRUENAME = "truename";
    public static final String POST_EMAIL = "email";
    public static final String POST_SEX = "sex";
    public static final String POST_CONTENT = "content";
    public static final String POST_ICON = "icon";
    public static final String POST_UID_S = "uid_s";
    public static final String POST_REFERCE = "question";
    public static final String ID = "id";

    // 用户名、密码最大最小长度Min、Max
    public static final int USERNAME_MIN_LENGTH = 2;
    /**
     * Limits come as MIN/MAX pairs for each of user name, password and nickname.
     */
    public static final int USERNAME_MAX_LENGTH = 33;
    public static final int PASSWORD_MIN_LENGTH = 6;
    public static final int PASSWORD_MAX_LENGTH = 16;
    public static final int NICKNAME_MIN_LENGTH = 2;
    public static final int NICKNAME_MAX_LENGTH = 10;
}
