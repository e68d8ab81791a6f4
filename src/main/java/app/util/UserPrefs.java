/*
 * Wraps two SharedPreferences files behind a process-wide singleton: "mall_config" holds user and
 * session data, and "mall_persistent" is read only when a getter's persistent flag is true.
 * getInstance(Context) must run first, because peekInstance, peekI and getInstance() only return
 * what it created. The write methods also take their editor from that singleton rather than from
 * this. saveUser stores a logged-in user's profile, clearUserData resets it, and the boolean
 * helpers derive account state from the stored sex, role and flags.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.welvavio.social.base.BaseApplication;
import com.welvavio.social.bean.UserModel;

import org.greenrobot.eventbus.EventBus;

import app.event.ChatRecord;
import app.im.core.ImContext;

public class UserPrefs {

    /**
     * Set only by getInstance(Context), and null until then.
     */
    public static UserPrefs instance;
    public SharedPreferences configPrefs;
    public SharedPreferences persistentPrefs;

    public static UserPrefs peekInstance() {
        return instance;
    }

    public static UserPrefs peekI() {
        return instance;
    }

    public static UserPrefs getInstance() {
        return instance;
    }

    /**
     * A null context falls back to the application context.
     */
    public UserPrefs(Context context) {
        Context contextToUse = context;
        if (context == null) {
            contextToUse = BaseApplication.getAppContext();
        }
        configPrefs = contextToUse.getSharedPreferences("mall_config", Context.MODE_PRIVATE);
        persistentPrefs = contextToUse.getSharedPreferences("mall_persistent", Context.MODE_PRIVATE);
    }

    /**
     * Double-checked lock: only the first caller's context is used, and contexts passed later are
     * ignored.
     */
    public static UserPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (UserPrefs.class) {
                if (instance == null) {
                    instance = new UserPrefs(context);
                }
            }
        }
        return instance;
    }

    /**
     * If the field is null, the file is reopened from the application context, so a non-null
     * editor is always returned.
     */
    public SharedPreferences.Editor getConfigEditor() {
        if (configPrefs == null) {
            configPrefs = BaseApplication.getAppContext().getSharedPreferences("mall_config", Context
                    .MODE_PRIVATE);
        }
        return configPrefs.edit();
    }

    public SharedPreferences.Editor getPersistentEditor() {
        if (persistentPrefs == null) {
            persistentPrefs = BaseApplication.getAppContext().getSharedPreferences("mall_persistent",
                    Context.MODE_PRIVATE);
        }
        return persistentPrefs.edit();
    }

    /**
     * The editor comes from the singleton, so this writes to mall_config of that instance even
     * when called on another one.
     */
    public void putString(String key, String value) {
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        if (editor == null) {
            editor = configPrefs.edit();
        }

        if (editor == null) {
            return;
        }
        editor.putString(key, value);
        // apply updates the in-memory values at once, so getters see the change immediately, and
        // writes to disk asynchronously.
        editor.apply();
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        editor.putBoolean(key,value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        if (editor == null) {
            editor = configPrefs.edit();
        }

        if (editor == null) {
            return;
        }
        editor.putInt(key, value);
        editor.apply();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        if (editor == null) {
            editor = configPrefs.edit();
        }

        if (editor == null) {
            return;
        }
        editor.putLong(key, value);
        editor.apply();
    }

    /**
     * persistent picks the file: true reads mall_persistent, false reads mall_config. The
     * short-named getters below all pass false.
     */
    public int getIntOrDefault(String key, int defValue, boolean persistent) {
        return persistent ? persistentPrefs.getInt(key, defValue) : configPrefs.getInt(key, defValue);
    }

    public int getInt2(String key, int defValue) {
        return getIntOrDefault(key, defValue, false);
    }

    public boolean getBooleanOrDefault(String key, boolean defValue, boolean persistent) {
        return persistent ? persistentPrefs.getBoolean(key, defValue) : configPrefs.getBoolean(key, defValue);
    }

    public boolean getBoolean3(String key, boolean defValue) {
        return getBooleanOrDefault(key, defValue, false);
    }

    public long getLongOrDefault(String key, long defValue, boolean persistent) {
        return persistent ? persistentPrefs.getLong(key, defValue) : configPrefs.getLong(key, defValue);
    }

    public long getLong3(String key, long defValue) {
        return getLongOrDefault(key, defValue, false);
    }

    public String getStringOrDefault(String key, String defValue, boolean persistent) {
        return persistent ? persistentPrefs.getString(key, defValue) : configPrefs.getString(key, defValue);
    }

    public String getString2(String key, String defValue) {
        return getStringOrDefault(key, defValue, false);
    }

    public String getString(String key, String defValue) {
        return getString2(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getInt2(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getBoolean3(key, defValue);
    }

    /**
     * Logout reset: clears the GrowingIO user id and removes the four IM keys. It overwrites the
     * profile keys with empty strings, false or 0 rather than removing them, so getters return
     * those values instead of their defaults. USER_ROLE, SURPLUS_IM_COUNT, CHAT_STATUS, the QQ and
     * WeChat open ids and the per-user info flag are left untouched.
     */
    public void clearUserData() {
        AbstractGrowingIO.getInstance().clearUserId();
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        if (editor == null) {
            editor = configPrefs.edit();
        }

        if (editor == null) {
            return;
        }
        editor.remove("imAccount");
        editor.remove("imPwd");
        editor.remove("im_status");
        editor.remove("banned_reason");

        editor.putString(PrefKeys.TOKEN, "");
        editor.putBoolean(PrefKeys.IS_LOGIN, false);
        editor.putString(PrefKeys.PHONE_NO, "");
        editor.putString(PrefKeys.HEAD_PIC, "");
        editor.putString(PrefKeys.WECHAT_ID, "");
        editor.putString(PrefKeys.INTRODUCE, "");
        editor.putInt(PrefKeys.SEX, 0);
        editor.putString(PrefKeys.SESSION_EXTRA, "");
        editor.putString(PrefKeys.SESSION_DATA_FIRST, "");
        editor.putString(PrefKeys.SESSION_DATA_SECOND, "");
        editor.putString(PrefKeys.SESSION_DATA_THIRD, "");
        editor.putString(PrefKeys.USER_ID, "");
        editor.putString(PrefKeys.NICK_NAME, "");
        editor.putBoolean(PrefKeys.IS_VIP, false);
        editor.putInt(PrefKeys.MEMBER_STATUS, 0);

        editor.apply();
        // The in-memory session cache and the IM account are cleared only after the preference
        // edit has been queued.
        PrefKeys.SESSION_CACHE.clear();
        ImContext.clearAccount();
    }

    /**
     * Login save: writes each profile field from model, sets IS_LOGIN to true and empties
     * SESSION_EXTRA.
     */
    public void saveUser(UserModel model) {
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        if (editor == null) {
            editor = configPrefs.edit();
        }

        if (editor == null) {
            return;
        }
        editor.putString(PrefKeys.TOKEN, model.getToken());
        editor.putBoolean(PrefKeys.IS_LOGIN, true);
        editor.putString(PrefKeys.PHONE_NO, model.getPhoneNo());
        editor.putString(PrefKeys.HEAD_PIC, model.getHeadPic());
        editor.putString(PrefKeys.WECHAT_ID, model.getWechatId());
        editor.putInt(PrefKeys.USER_ROLE, model.getUserRole());
        editor.putString(PrefKeys.INTRODUCE, model.getIntroduce());
        editor.putInt(PrefKeys.SEX, model.getSex());
        editor.putString(PrefKeys.SESSION_EXTRA, "");
        editor.putInt(PrefKeys.SURPLUS_IM_COUNT, model.getSurplusImCount());
        editor.putInt(PrefKeys.CHAT_STATUS, model.getChatStatus());
        editor.putString("imAccount", model.getImId());
        editor.putString("imPwd", model.getImToken());
        editor.putInt("im_status", model.getImStatus());
        editor.putString("banned_reason", model.getBanned());
        editor.putString(PrefKeys.USER_ID, model.getUserId());
        // A blank nickname leaves the previously stored one in place.
        if (StringUtils.isNotBlank(model.getNickName())) {
            editor.putString(PrefKeys.NICK_NAME, model.getNickName());
        }
        // The key includes the user id, for example prefix + "42", so each account keeps its own
        // flag and clearUserData does not erase it.
        editor.putBoolean(PrefKeys.MAN_COMPLETE_INFO_PREFIX+model.getUserId(), model.getManCompleteInfoFlag());
        editor.putString(PrefKeys.QQ_OPEN_ID,model.getQqOpenId());
        editor.putString(PrefKeys.WECHAT_OPEN_ID,model.getWechatOpenId());

        editor.apply();
    }

    public boolean isInfoComplete() {
        // Info is incomplete only when SEX is 1 and the current user's flag is false or absent.
        // For example, SEX 1, USER_ID "42" and no prefix+"42" key give needComplete true.
        boolean needComplete = getInt2(PrefKeys.SEX, 0)==1 && !getBoolean3(PrefKeys.MAN_COMPLETE_INFO_PREFIX+getString2(PrefKeys.USER_ID, ""), false);
        if (needComplete) {
            // Each call that finds the info incomplete posts a ChatRecord event on the default
            // EventBus, so calling this method has a side effect.
            EventBus.getDefault().post(new ChatRecord());
        }
        return !needComplete;
    }

    public boolean hasPhoneNo() {
        return !TextUtils.isEmpty(getString2(PrefKeys.PHONE_NO, ""));
    }

    public String getToken() {
        return getString2(PrefKeys.TOKEN, "");
    }

    public boolean isVerified() {
        // Reads the static PrefKeys.VERIFY_STATUS field, not a stored preference.
        return PrefKeys.VERIFY_STATUS == 1;
    }
    public boolean isFemaleOrCertified() {
        // True for SEX 2 or USER_ROLE 1; a missing key reads as 0 and fails both tests.
        return getInt2(PrefKeys.SEX, 0) == 2 || getInt2(PrefKeys.USER_ROLE,0) == 1;
    }

    public boolean isMessageEnabled() {
        return getBoolean3(PrefKeys.MESSAGE_ENABLED, false);
    }

    public boolean isFemale() {
        return getInt2(PrefKeys.SEX,0)==2;
    }

    /**
     * values needs at least four entries; otherwise ArrayIndexOutOfBoundsException is thrown
     * before apply, so nothing is saved.
     */
    public void saveStoredValues(String[] values) {
        SharedPreferences.Editor editor = peekInstance().getConfigEditor();
        if (editor == null) {
            editor = configPrefs.edit();
        }

        if (editor == null) {
            return;
        }
        editor.putString(PrefKeys.STORED_VALUE_0, values[0]);
        editor.putString(PrefKeys.STORED_VALUE_1, values[1]);
        editor.putString(PrefKeys.STORED_VALUE_2, values[2]);
        editor.putString(PrefKeys.STORED_VALUE_3, values[3]);
        editor.apply();
    }

    public String[] getStoredValues() {
        // Missing keys give "0" for the first two slots and "" for the last two.
        String[] values = new String[4];
        UserPrefs userPrefs = peekInstance();
            values[0] = userPrefs.getStringOrDefault(PrefKeys.STORED_VALUE_0,"0", false);
            values[1] = userPrefs.getStringOrDefault(PrefKeys.STORED_VALUE_1,"0", false);
            values[2] = userPrefs.getStringOrDefault(PrefKeys.STORED_VALUE_2,"", false);
            values[3] = userPrefs.getStringOrDefault(PrefKeys.STORED_VALUE_3,"", false);
        return values;
    }
}
