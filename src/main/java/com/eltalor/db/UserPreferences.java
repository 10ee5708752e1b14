/*
 * Keeps the user's settings and cached data in one SharedPreferences file, reached through a
 * single shared instance that reads and writes plain keys with the save and get helpers of
 * Preferences. Getters return a default when a key is unsaved, so callers get empty strings, zeros
 * or flags rather than null. Three listener lists tie writes to reactions: saving the api token or
 * clearing the user runs the token listeners, saving user info runs the hot listeners, and saving
 * persona ids or calling updatePersona runs the persona listeners. clearUserAll wipes the file but
 * carries over the uuid and two first-run flags.
 */
package com.eltalor.db;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.eltalor.http.module.bean.CusBean;
import com.eltalor.http.module.bean.UserBean;
import com.eltalor.tools.$;
import com.eltalor.tools.LoggerEx;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class UserPreferences extends Preferences {


    /**
     * Name of the SharedPreferences file that getPreference opens.
     */
    private final static String PREFERENCE_NAME = "USER_INFO_BASE";

    /**
     * These three keys are the ones clearUserAll writes back after a clear.
     */
    private static final String FIRST_USER_UUID = "user_first_uuid";
    private static final String FIRST_USER_READ = "user_first_login";
    private static final String FIRST_TIME_OPEN = "first_tag";
    private static final String SET_FONT_SIZE = "set_font_size";


    private static final String API_TOKEN_FLAG = "api_token_flag";

    public static final String SET_RESET_ICON = "set_reset_icon";
    public static final String TIME_INTERNAL_CALLBACK = "time_internal_callback";


    /**
     * volatile so the double-checked locking in getInstance cannot hand another thread a partly
     * built instance.
     */
    private static volatile UserPreferences userPreferences;

    /**
     * Run, in the order added, after the api token, the user info or the persona ids change.
     */
    private final List<Runnable> updateTokenList = new ArrayList<>();
    private final List<Runnable> updateUserHotList = new ArrayList<>();
    private final List<Runnable> updatePersonaList = new ArrayList<>();

    private UserPreferences() {

    }

    public static UserPreferences getInstance() {
        // The first check skips the lock once the instance exists; the second, inside the lock,
        // stops two threads that both passed the first from each creating one.
        if (userPreferences == null) {

            synchronized (UserPreferences.class) {
                if (userPreferences == null) {
                    userPreferences = new UserPreferences();
                }


            }
        }

        return userPreferences;
    }

    @Override
    public SharedPreferences getPreference() {
        // Mode 0 is Context.MODE_PRIVATE. The app context held in $ must be set before this is
        // called.
        return $.sAppContext.getSharedPreferences(PREFERENCE_NAME, 0);
    }


    public void uuidSet(String token) {
        saveString(FIRST_USER_UUID, token);
    }

    public String uuidGet() {
        return getString(FIRST_USER_UUID, "");
    }


    public void clearUserAll() {
        // Values to keep are read before clearAll, with true as default, so a flag never saved
        // comes back saved: if FIRST_USER_READ was never written, it is stored as true after the
        // clear.
        boolean firstLogin = getBoolean(FIRST_USER_READ, true);
        boolean firstTime = getBoolean(FIRST_TIME_OPEN, true);
        String uuid = getString(FIRST_USER_UUID, "");
        clearAll();
        // Written back only after clearAll; writing them earlier would be wiped with the rest.
        saveString(FIRST_USER_UUID, uuid);
        saveBooolean(FIRST_USER_READ, firstLogin);
        saveBooolean(FIRST_TIME_OPEN, firstTime);
        // The token is gone, so the token listeners see the logged-out state.
        runAll(updateTokenList);

    }

    public void saveFirstLogin(boolean isFirst) {
        saveBooolean(FIRST_USER_READ, isFirst);
    }


    public boolean getIsFirstLogin() {
        return getBoolean(FIRST_USER_READ, false);
    }

    public void saveFirstUse(boolean isFirst) {
        // Uses a literal key rather than a constant; the getter defaults to true.
        saveBooolean("first_user_cus", isFirst);
    }

    public boolean getIsFirstUse() {
        return getBoolean("first_user_cus", true);
    }

    public void saveFirstTimeOpen(boolean isFirst) {
        saveBooolean(FIRST_TIME_OPEN, isFirst);
    }

    public boolean getIsFirstTimeOpen() {
        return getBoolean(FIRST_TIME_OPEN, true);
    }

    /**
     * Returns gender, birthday and persona ids in that order, each empty when unsaved.
     */
    public String[] getFirstInfo() {

        String gender = getString("gender", "");
        String birthday = getString("birthday", "");
        String person_id = getString("persona_ids", "");

        return new String[]{gender, birthday, person_id};

    }

    public void saveFirstInfo(String gender, String birthday, String person_id) {

        // An empty or null argument leaves the saved value as is, so callers may pass only the
        // fields that changed.
        if (!TextUtils.isEmpty(gender)) {
            saveString("gender", gender);
        }
        if (!TextUtils.isEmpty(birthday)) {
            saveString("birthday", birthday);
        }
        // Persona listeners run only when new persona ids were given; saving gender or birthday
        // alone runs none.
        if (!TextUtils.isEmpty(person_id)) {
            saveString("persona_ids", person_id);
            runAll(updatePersonaList);
        }

    }


    public void saveNewsSize(int size) {
        saveInt(SET_FONT_SIZE, size);
    }

    public int getNewsSize() {
        // Returns 1 when no size is saved.
        return getInt(SET_FONT_SIZE, 1);
    }


    public void saveTestCount(int count) {
        saveInt("TestCount", count);
    }

    public int getTestCount() {
        // Returns 5 when no count is saved.
        return getInt("TestCount", 5);
    }


    public void setThemeIcon(String icon) {
        saveString(SET_RESET_ICON, icon);
    }

    public String getThemeIcon() {

        return getString(SET_RESET_ICON, "");

    }


    public void saveIndex(String index_json) {
        saveString("main_index", index_json);
    }

    public String getIndex() {
        return getString("main_index", "");
    }


    public void saveGoodsIndex(String index_json) {
        saveString("goods_index", index_json);
    }

    public String getGoodsIndex() {
        return getString("goods_index", "");
    }


    public void saveGoodsJson(String json) {
        saveString("goods_json", json);
    }

    public String getGoodsJson() {
        return getString("goods_json", "");
    }


    /**
     * The caller's permission key is used directly as the preference key; saving marks it false,
     * so the getter returns true only until the first request is recorded.
     */
    public void savePermissionFirstRequest(String firstRequest) {
        saveBooolean(firstRequest, false);
    }

    public boolean getPermissionFirstRequest(String firstRequest) {
        return getBoolean(firstRequest, true);
    }


    public void saveTimeCallBack(long time) {
        saveLong(TIME_INTERNAL_CALLBACK, time);
    }

    public long getTimeCallBack() {
        // Returns 0 when no time is saved.
        return getLong(TIME_INTERNAL_CALLBACK, 0L);
    }


    public void saveApiToken(String token) {
        saveString(API_TOKEN_FLAG, token);
        // Token listeners run after saveString returns, in the order they were added.
        runAll(updateTokenList);
    }

    public String getApitoken() {
        return getString(API_TOKEN_FLAG, "");
    }


    /**
     * Builds a new UserBean from the saved keys on each call: unsaved user_id and hot read 0,
     * expires_date and skin_id read -1, and the strings read empty.
     */
    public UserBean getUserInfo() {

        int user_id = getInt("user_id", 0);
        int hot_per = getInt("user_hot", 0);
        int expires_date = getInt("expires_date", -1);
        int skin_id = getInt("skin_id", -1);


        String user_name = getString("user_name", "");
        String user_nick = getString("user_nick", "");
        String avatar_text = getString("user_avatar_text", "");
        String skin_url = getString("skin_url", "");


        UserBean userBean = new UserBean();
        userBean.setUser_id(user_id);
        userBean.setUsername(user_name);
        userBean.setNickname(user_nick);
        userBean.setAvatar_text(avatar_text);
        userBean.setHot_per(hot_per);
        userBean.setExpires_date(expires_date);
        userBean.setSkin_id(skin_id);
        userBean.setSkin_url(skin_url);

        return userBean;
    }

    public void saveUserInfo(UserBean userBean) {

        // Every field is written even when empty or zero, unlike saveCusInfo, so the bean replaces
        // the stored user fully; a null userBean throws here before anything is saved.
        saveInt("user_id", userBean.getUser_id());
        saveString("user_name", userBean.getUsername());
        // 用户头像
        saveString("user_avatar_text", userBean.getAvatar_text());
        // 用户昵称
        saveString("user_nick", userBean.getNickname());
        saveString("skin_url", userBean.getSkin_url());


        // 用户热度
        saveInt("user_hot", userBean.getHot_per());

        saveInt("expires_date", userBean.getExpires_date());
        saveInt("skin_id", userBean.getSkin_id());

        LoggerEx.eLogText("saveInt:" + userBean.getExpires_date());
        // Hot listeners run once, after all fields are written, so they read a complete user.
        runAll(updateUserHotList);

    }


    public void saveCusInfo(String nick, String career, String bobby, String features, String name) {


        // Same rule as saveFirstInfo: a field passed empty keeps its old value. No listener runs
        // for these fields.
        if (!TextUtils.isEmpty(nick)) {
            saveString("cus_nick", nick);
        }
        if (!TextUtils.isEmpty(career)) {
            saveString("cus_career", career);
        }
        if (!TextUtils.isEmpty(bobby)) {
            saveString("cus_bobby", bobby);
        }
        if (!TextUtils.isEmpty(features)) {
            saveString("cus_features", features);

        }
        if (!TextUtils.isEmpty(name)) {
            saveString("cus_name", name);
        }
    }


    public CusBean getCusInfo() {

        // Each field reads empty when unsaved; the nick key fills the bean's call field.
        String nick = getString("cus_nick", "");
        String career = getString("cus_career", "");
        String bobby = getString("cus_bobby", "");
        String features = getString("cus_features", "");

        String name = getString("cus_name", "");

        CusBean cusBean = new CusBean();

        cusBean.setCall(nick);
        cusBean.setCareer(career);
        cusBean.setHobbys(bobby);
        cusBean.setFeatures(features);
        cusBean.setName(name);
        return cusBean;

    }


    public String agreeUserGet() {
        // Each agreement status is any string the caller saves, returned as is, and empty when
        // unsaved.
        return getString("agree_user", "");
    }

    public void agreeUser(String status) {
        saveString("agree_user", status);
    }


    public String agreePolicyGet() {
        return getString("agree_policy", "");
    }

    public void agreePolicy(String status) {
        saveString("agree_policy", status);
    }


    public String agreeUniAuthGet() {
        return getString("agree_uni_auth", "");
    }

    public void agreeUniAuth(String status) {
        saveString("agree_uni_auth", status);
    }


    public String agreeMemberGet() {
        return getString("agree_member", "");
    }

    public void agreeMember(String status) {
        saveString("agree_member", status);
    }


    public String agreeUseTermGet() {
        return getString("agree_use_term", "");
    }

    public void agreeUseTerm(String status) {
        saveString("agree_use_term", status);
    }

    public String agreeDelAccountGet() {
        return getString("agree_delete_account", "");
    }

    public void agreeDelAccount(String status) {
        saveString("agree_delete_account", status);
    }

    public boolean readAgreeCheckGet(String key) {
        // The caller picks the key, as with the permission methods; an unsaved key reads false.
        return getBoolean(key, false);
    }

    public void readAgreeCheckSet(String key, boolean status) {
        saveBooolean(key, status);
    }


    /**
     * true is the 26-key (QWERTY) layout, false the 9-key (T9) one. Defaults to 26 keys.
     */
    public boolean getKeyType() {
        return getBoolean("key_type", true);
    }

    public void setKeyType(boolean isQwerty) {
        saveBooolean("key_type", isQwerty);
    }


    /**
     * The conversation id sent with AI replies. A fresh random id is returned while none is saved;
     * the keyboard saves it back on start, so it stays until a new conversation replaces it.
     */
    public String getTouid() {
        return getString("touid", UUID.randomUUID().toString());
    }

    public void setTouid(String touid) {
        saveString("touid", touid);
    }


    /**
     * Set once an AI reply has been used, so the keyboard asks whether to start a new conversation.
     */
    public boolean getUserUsed() {
        return getBoolean("user_used", false);
    }

    public void setUserUsed(boolean used) {
        saveBooolean("user_used", used);
    }


    /**
     * How many times the guide over the keyboard button has been shown. Returns 0 when unsaved.
     */
    public int getShowBnhGuideNum() {
        return getInt("show_bnh_guide_num", 0);
    }

    public void saveShowBnhGuideNum(int num) {
        saveInt("show_bnh_guide_num", num);
    }


    public String getOaId(String defValue) {
        // Returns the caller's defValue when no id is saved.
        return getString("oa_id", defValue);
    }


    /**
     * These three login and animation flags have no getter in this class.
     */
    public void saveGNewAnim(boolean isShow) {
        saveBooolean("g_new_anim", isShow);
    }

    public void saveMobileLogin(boolean isMobile) {
        saveBooolean("mobile_login", isMobile);
    }

    public void saveWxLogin(boolean isWx) {
        saveBooolean("wx_login", isWx);
    }


    /**
     * Runs after each saveApiToken and after clearUserAll.
     */
    public void addUpdateToken(Runnable runnable) {
        updateTokenList.add(runnable);
    }

    /**
     * Runs after each saveFirstInfo that saves persona ids, and on each updatePersona.
     */
    public void addUpdatePersona(Runnable runnable) {
        updatePersonaList.add(runnable);
    }

    /**
     * Runs the persona listeners; called once the server has taken a change to the user's keyboard
     * persona list.
     */
    public void updatePersona() {
        // Runs the persona listeners without writing anything, unlike saveFirstInfo.
        runAll(updatePersonaList);
    }

    /**
     * Runs after each saveUserInfo, which carries the user's hot value.
     */
    public void addUpdateUserHot(Runnable runnable) {
        updateUserHotList.add(runnable);
    }

    /**
     * Listeners run on the calling thread one after another; one that throws stops the rest, and
     * the exception reaches the caller of the save method.
     */
    private void runAll(List<Runnable> list) {
        // A copy, so a listener that adds another does not break the loop.
        for (Runnable runnable : new ArrayList<>(list)) {
            runnable.run();
        }
    }


}
