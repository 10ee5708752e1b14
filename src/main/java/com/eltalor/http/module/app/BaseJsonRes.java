/*
 * Generic base for responses that keep the data field as a raw Gson JsonElement and turn it into T
 * only on first request. Subclasses name T through getDataClass, which parseData passes to Gson.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public abstract class BaseJsonRes<T> extends BaseInfo {
    // 添加JSON字段映射
    @SerializedName("data")
    protected JsonElement rawData;
    public T parsedData;

    public T getData() {
        // A null result is not remembered, so a missing or non-object payload is parsed again on
        // every call.
        if (parsedData == null) {
            parseData();
        }
        return parsedData;
    }

    public void setData(T data) {
        this.parsedData = data;
    }

    // 延迟解析数据
    public void parseData() {
        if (rawData == null || rawData.isJsonNull()) {
            parsedData = null;
        } else if (rawData.isJsonObject()) {
            Gson gson = new Gson();
            parsedData = gson.fromJson(rawData, getDataClass());
        } else if (rawData.isJsonPrimitive()) {
            parsedData = null;
        } else if (rawData.isJsonArray()) {
            // 可根据需要处理数组
            parsedData = null;
        }
    }

    public abstract Class<T> getDataClass();
}
