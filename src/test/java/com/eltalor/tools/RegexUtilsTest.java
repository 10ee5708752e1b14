package com.eltalor.tools;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** The phone check the login and bind screens make before asking for an SMS code. */
public class RegexUtilsTest {

    @Test
    public void acceptsMainlandMobileNumbersOnly() {
        for (String good : new String[]{"13800138000", "19912345678", "15000000000"}) {
            assertTrue(good, RegexUtils.isMobilePhoneNumber(good));
        }
        for (String bad : new String[]{null, "", "12800138000", "1380013800", "138001380001",
                "23800138000", "1380013800a", " 13800138000", "+8613800138000"}) {
            assertFalse(String.valueOf(bad), RegexUtils.isMobilePhoneNumber(bad));
        }
    }
}
