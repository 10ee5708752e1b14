/*
 * Pay response that keeps the data field as a raw JsonElement and builds a PayBean from it lazily,
 * on the first getData call.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.PayBean;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class PayRes extends BaseInfo {
    @SerializedName("data")
    private JsonElement rawData;
    private PayBean parsedData;

    public PayBean getData() {
        if (parsedData == null) {
            parseData();
        }
        return parsedData;
    }

    private void parseData() {
        if (rawData == null || rawData.isJsonNull()) {
            parsedData = null;
        } else if (rawData.isJsonObject()) {
            // 对象类型：正常反序列化
            Gson gson = new Gson();
            parsedData = gson.fromJson(rawData, PayBean.class);
        } else if (rawData.isJsonPrimitive()) {
            // A bare string or number is wrapped in a PayBean whose only set value is appid; for
            // example, data 123 gives appid "123".
            String value = rawData.getAsString();
            PayBean object = new PayBean();
            object.setAppid(rawData.getAsString());
            parsedData = object;
        } else if (rawData.isJsonArray()) {
            // Arrays and JSON null yield null, so getData parses again on each later call.
            parsedData = null;
        }
    }
}
