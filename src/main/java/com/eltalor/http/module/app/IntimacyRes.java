package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;

/**
 * Text that describes an intimacy score, in data.msg.
 */
public class IntimacyRes extends BaseInfo {

    public IntimacyMsg data;

    public IntimacyMsg getData() {
        return data;
    }

    public void setData(IntimacyMsg data) {
        this.data = data;
    }

    public static class IntimacyMsg {

        public String msg;

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
