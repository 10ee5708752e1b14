package com.eltalor.http.module.bean;

/**
 * Data of an SMS answer.
 */
public class SmsBean {

    public String code;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
