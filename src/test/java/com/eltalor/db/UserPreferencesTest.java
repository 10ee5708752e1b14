package com.eltalor.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Test;

/** Logging out (clearUserAll) wipes the session but keeps the device id and the first-open flags. */
public class UserPreferencesTest extends AppTestBase {

    @Test
    public void clearUserAllKeepsUuidAndFirstOpenFlagsAndTellsTokenListeners() {
        UserPreferences prefs = UserPreferences.getInstance();
        prefs.uuidSet("device-sn-1");
        prefs.saveFirstTimeOpen(false);
        prefs.saveFirstLogin(true);
        prefs.saveApiToken("tk-1");
        UserBean user = new UserBean();
        user.setUser_id(7);
        user.setNickname("小明");
        user.setExpires_date(1999999999);
        prefs.saveUserInfo(user);
        prefs.saveFirstInfo("1", "2000-01-01", "3,4");
        String[] seenToken = {null};
        prefs.addUpdateToken(() -> seenToken[0] = UserPreferences.getInstance().getApitoken());

        prefs.clearUserAll();

        assertEquals("device-sn-1", prefs.uuidGet());
        assertFalse(prefs.getIsFirstTimeOpen());
        assertTrue(prefs.getIsFirstLogin());
        assertEquals("", prefs.getApitoken());
        assertEquals("", seenToken[0]);
        assertEquals(0, prefs.getUserInfo().getUser_id());
        assertEquals("", prefs.getUserInfo().getNickname());
        assertEquals(-1, prefs.getUserInfo().getExpires_date());
        assertEquals("", prefs.getFirstInfo()[2]);
    }
}
