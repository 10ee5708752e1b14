/*
 * Order response that keeps data as a raw JsonElement and converts it into the nested playBean,
 * with need_pay and core_id, only when getData is first called. Only a JSON object produces a
 * bean; null, primitive and array payloads all give null.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.annotations.SerializedName;

public class PlayOrderRes extends BaseInfo {


    @SerializedName("data")
    private JsonElement rawData;
    private playBean parsedData;

    public playBean getData() {
        // A null result is not cached, so after a non-object payload each getData call examines
        // rawData again.
        if (parsedData == null) {
            parseData();
        }
        return parsedData;
    }

    private void parseData() {
        if (rawData == null || rawData.isJsonNull()) {
            parsedData = null;
        } else if (rawData.isJsonObject()) {
            Gson gson = new Gson();
            parsedData = gson.fromJson(rawData, playBean.class);
        } else if (rawData.isJsonPrimitive()) {
            parsedData = null;
        } else if (rawData.isJsonArray()) {
            parsedData = null;
        }
    }


    public class playBean {
        private int need_pay;
        private String core_id;

        public int getNeed_pay() {
            return need_pay;
        }

        public void setNeed_pay(int need_pay) {
            this.need_pay = need_pay;
        }

        public String getCore_id() {
            return core_id;
        }

        public void setCore_id(String core_id) {
            this.core_id = core_id;
        }
    }
}
