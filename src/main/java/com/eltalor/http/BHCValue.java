/*
 * Holds shared string constants: the API base address and its parsed form, key names, relative
 * endpoint paths, the client User-Agent and package-prefixed action names. Plain literal constants
 * are compile-time constants, so reading them does not initialize the class. Reading API_BASE,
 * API_URL or a BC_WX_ name does initialize it, which reads the system property, parses the URL and
 * calls AppLess.$pkgName().
 */
package com.eltalor.http;

import com.eltalor.os.AppLess;

import okhttp3.HttpUrl;

public class BHCValue {
    /**
     * Host only; API_BASE wraps it in the https scheme and a trailing slash.
     */
    public static final String API_HOST = "app-api.example";
    /**
     * Endpoint paths below are relative and have no leading slash, so Retrofit resolves them under
     * this base. The base must keep its trailing "/". The system property app.api.base, read once
     * when this class loads, replaces it (e.g. http://127.0.0.1:8080/ for the server stand-in).
     */
    public static final String API_BASE = System.getProperty("app.api.base", "https://" + API_HOST + "/");
    /**
     * API_BASE parsed, so the raw OkHttp calls take scheme, host and port from the same setting.
     */
    public static final HttpUrl API_URL = HttpUrl.get(API_BASE);
    /**
     * Key strings whose values are the constants' own names in lower case, so two keys collide
     * only if two names do.
     */
    public static final String FINAL_ID = "final_id";
    public static final String FINAL_TITLE = "final_title";
    public static final String FINAL_FRAGMENT_FLAG = "final_fragment_flag";
    public static final String FINAL_ORDER_STATUS_TYPE = "final_order_status_type";
    public static final String FINAL_POST = "final_post";
    public static final String FINAL_OBJ = "final_obj";
    public static final String FINAL_ADAPTER_TYPE = "final_adapter_type";
    public static final String FINAL_AGREEMENT = "final_agreement";
    public static final String FINAL_BG_COLOR = "final_bg_color";
    public static final String FINAL_VALUE = "final_value";



    /**
     * Retrofit resolves these against API_BASE. With the default base, API_GET_INIT becomes the
     * path /api/common/init on API_HOST.
     */
    public static final String API_GET_INIT = "api/common/init";
    public static final String API_POST_USER_FEEDBACK = "api/user/feedback";
    public static final String API_POST_USER_LOGOFF = "api/user/logoff";
    public static final String API_POST_USER_LOGOUT = "api/user/logout";

    public static final String API_GET_USER_INFO = "api/user/info";
    public static final String API_GET_HOME_PAGE = "api/index/index";

    public static final String API_GET_PERSON_LIST = "api/persona/index";
    public static final String API_GET_PERSON_TYPE = "api/persona/category";
    public static final String API_GET_PERSON_SWEET = "api/persona/sweet";


    public static final String API_GET_USER_TOKEN_REFRESH = "api/token/refresh";
    public static final String API_GET_USER_TOKEN_CHECK = "api/token/check";
    public static final String API_GET_USER_MY_POSITION = "api/keyboard/setOrder";
    public static final String API_GET_RAND_AVATAR = "api/index/getRandAvatar";
    public static final String API_GET_ALL_AVATAR = "api/index/allAvatar";
    public static final String API_GET_KEY_AI_PROLOGUE = "api/index/prologue";
    public static final String API_POST_KEY_AI_TALK = "api/keyboard/start_message";
    public static final String API_POST_KEY_AI_DATA = "api/keyboard/get_message";
    public static final String API_GET_AGE_CONSTELLATION = "api/index/getAgeConstellation";
    public static final String API_POST_PERSON_OPERATE = "api/persona/operate";
    public static final String API_GET_VIP_COMMENT = "api/vip/comment";
    public static final String API_GET_VIP_LIST = "api/vip/index";

    public static final String API_GET_CUS_HOBBY = "api/customize/hobby";
    public static final String API_GET_CUS_FEATURE = "api/customize/feature";
    public static final String API_GET_CUS_ADD = "api/customize/add";
    public static final String API_GET_CUS_EDIT = "api/customize/edit";
    public static final String API_GET_CUS_DETAIL = "api/customize/detail";
    public static final String API_POST_CUS_CREATE = "api/customize/create";
    public static final String API_POST_USER_ALTER_INFO = "api/user/editinfo";
    public static final String API_POST_FIRST_SAVE_INFO = "api/user/firstUse";



    /**
     * RetrofitHelper's UserAgentInterceptor puts this value on every request in place of any other
     * User-Agent. USER_AGENT is the header name it replaces.
     */
    public static final String COMMON_UA_STR = "SMT Android Client/1.0";

    public static final String USER_AGENT = "User-Agent";

    /**
     * Computed once, when the class initializes, by appending a fixed suffix to
     * AppLess.$pkgName(), so each of the three names starts with that value.
     */
    public static final String BC_WX_LOGIN = AppLess.$pkgName() + ".bc.wiexin_login";
    public static final String BC_WX_BIND= AppLess.$pkgName() + ".bc.wiexin_bind";
    public static final String BC_WX_PLAY= AppLess.$pkgName() + ".bc.wiexin_play";

    /**
     * The only non-final field. It starts as the empty string and is never assigned in this class,
     * so any change comes from other classes.
     */
    public static String BC_WX_CUR= "";


}
