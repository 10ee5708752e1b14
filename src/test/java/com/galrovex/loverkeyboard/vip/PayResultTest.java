package com.galrovex.loverkeyboard.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;

import java.util.HashMap;
import java.util.Map;

/** Alipay's result map read into PayResult: the three known keys, others ignored, null tolerated. */
public class PayResultTest extends AppTestBase {

    @Test
    public void readsStatusResultAndMemoFromAlipaysMap() {
        Map<String, String> raw = new HashMap<>();
        raw.put("resultStatus", "6001");
        raw.put("result", "");
        raw.put("memo", "用户中途取消");
        raw.put("extendInfo", "{}");
        PayResult cancelled = new PayResult(raw);
        assertEquals("6001", cancelled.getResultStatus());
        assertEquals("", cancelled.getResult());
        assertEquals("用户中途取消", cancelled.getMemo());

        PayResult none = new PayResult(null);
        assertNull(none.getResultStatus());
        assertNull(none.getResult());
        assertNull(none.getMemo());
    }
}
