package com.eltalor.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;

import com.eltalor.db.UserPreferences;
import com.eltalor.http.module.BaseInfo;
import com.eltalor.http.module.app.UserRes;
import com.eltalor.http.module.bean.UserBean;
import com.galrovex.loverkeyboard.AppTestBase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import stubs.server.StubServer;

/**
 * The HTTP layer against the server stand-in: every envelope, code 1 or not, reaches success()
 * for the screen to judge; only a failed transport reaches fail(); the token header names the
 * user; the user answer is what UserPreferences keeps.
 */
public class HttpManagerFunTest extends AppTestBase {
    private static final String MOBILE = "13912345678";
    private final Object[] answer = new Object[1];
    private final HttpManagerFun.DataBackCall callback = new HttpManagerFun.DataBackCall() {
        @Override
        public void success(Object o) {
            answer[0] = o;
        }

        @Override
        public void fail() {
            answer[0] = "fail";
        }
    };

    @Before
    public void owner() {
        HttpManagerFun.getInstance().setLifecycleOwner(Robolectric.buildActivity(FragmentActivity.class).setup().get());
    }

    @Test
    public void envelopeCodesReachSuccessAndTransportErrorsReachFail() throws Exception {
        HttpManagerFun.getInstance().postLoginSms(MOBILE, "0000", callback);
        UserRes wrong = (UserRes) await();
        assertEquals(0, wrong.getCode());
        assertEquals("验证码不正确", wrong.getMsg());

        Map<String, Object> sms = new HashMap<>();
        sms.put("mobile", MOBILE);
        sms.put("event", "mobilelogin");
        BaseInfo sent = RetrofitHelper.appApiLoginService().postSmsSend(sms).blockingFirst();
        assertEquals(1, sent.getCode());
        HttpManagerFun.getInstance().postLoginSms(MOBILE, StubServer.smsCode(MOBILE), callback);
        UserRes ok = (UserRes) await();
        assertEquals(1, ok.getCode());
        assertTrue(ok.getData().getToken().length() > 0);
        assertEquals(MOBILE, ok.getData().getMobile());

        StubServer.stop();
        HttpManagerFun.getInstance().postLoginSms(MOBILE, "0000", callback);
        assertEquals("fail", await());
    }

    @Test
    public void tokenHeaderNamesTheUserWhoseAnswerIsStored() throws Exception {
        HttpManagerFun.getInstance().postLoginUUID(callback);
        UserBean guest = ((UserRes) await()).getData();
        UserPreferences.getInstance().saveApiToken(guest.getToken());
        UserPreferences.getInstance().saveUserInfo(guest);

        HttpManagerFun.getInstance().apiGetUserInfo(new HashMap<>(), callback);
        UserRes me = (UserRes) await();
        assertEquals(1, me.getCode());
        assertEquals(guest.getUser_id(), me.getData().getUser_id());
        UserBean stored = UserPreferences.getInstance().getUserInfo();
        assertEquals(me.getData().getUser_id(), stored.getUser_id());
        assertEquals(me.getData().getNickname(), stored.getNickname());
        assertEquals(me.getData().getHot_per(), stored.getHot_per());
        assertEquals(me.getData().getExpires_date(), stored.getExpires_date());

        UserPreferences.getInstance().saveApiToken("");
        HttpManagerFun.getInstance().apiGetUserInfo(new HashMap<>(), callback);
        UserRes anonymous = (UserRes) await();
        assertEquals(401, anonymous.getCode());
        assertNotNull(anonymous.getMsg());
    }

    /** The next answer handed to the callback, on the main thread. */
    private Object await() throws Exception {
        answer[0] = null;
        waitFor("the callback", () -> answer[0] != null);
        return answer[0];
    }
}
