package com.eltalor.http.module.app;

import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.bean.CusDetailBean;

/**
 * Wraps one CusDetailBean. The sample above shows payload fields such as id, name, price and
 * status.
 */
public class CusDetailRes extends BaseInfo {

    /**
     * id : 14
     * name : 肆号
     * template_id : 84
     * first_enter : tN/3M/ART3je.mp3
     * exit : mw/cGD/j3Ff8.mp3
     * features : 1. 网络不稳定会丢词
     * 2. 灵敏度不好会误唤醒
     * 3. 音效不好或联网不好延迟高导致说词未进问题
     * 4. 音色预计下周更新
     * 5. 闯关游戏和AI说唱（互联网搜索词汇耗网）待开放
     * price : 100
     * status : 1
     */

    public CusDetailBean data;

    public CusDetailBean getData() {
        return data;
    }

    public void setData(CusDetailBean data) {
        this.data = data;
    }

}
