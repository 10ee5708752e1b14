package com.eltalor.http.module;

/**
 * Envelope every answer shares. Code 1 is success; any other code comes with a msg to show.
 * Subclasses add their own data field.
 */
public class BaseInfo {

    public int code;
    public String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
