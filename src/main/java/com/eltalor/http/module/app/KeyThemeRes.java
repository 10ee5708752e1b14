/*
 * Response wrapper whose data is a list of KeyTheme entries, added to the fields inherited from
 * BaseInfo.
 */
package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.KeyTheme;

import java.util.List;

public class KeyThemeRes extends BaseInfo {

    public List<KeyTheme> data;

    public List<KeyTheme> getData() {
        return data;
    }

    public void setData(List<KeyTheme> data) {
        this.data = data;
    }

}
