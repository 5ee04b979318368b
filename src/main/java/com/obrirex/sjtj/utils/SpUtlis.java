/*
 * Every accessor opens one private preferences file through the App instance, so App must exist
 * before any call. Objects pass through putObject and getObject as Gson JSON strings under fixed
 * keys; the current app, promoter state and search list getters return fresh defaults when nothing
 * is stored, while user and config return null. Writes use apply, so they are queued
 * asynchronously and report no failure.
 */
package com.obrirex.sjtj.utils;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obrirex.sjtj.App;
import com.obrirex.sjtj.bean.AppListPojo;
import com.obrirex.sjtj.bean.ConfigBean;
import com.obrirex.sjtj.bean.SxAuthBean;
import com.obrirex.sjtj.bean.UserInfoPojo;

import java.util.ArrayList;
import java.util.List;

/**
 * SharedPreferences of the app. Objects are kept as JSON; setting null removes them.
 */
public class SpUtlis {
    private static final String NAME = "sjtj";
    private static final Gson gson = new Gson();

    /**
     * Looked up on every call; the platform caches SharedPreferences per name, so repeated calls
     * return the same instance.
     */
    private static SharedPreferences sp() {
        return App.getInstance().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    private static void putObject(String key, Object value) {
        if (value == null) {
            sp().edit().remove(key).apply();
        } else {
            sp().edit().putString(key, gson.toJson(value)).apply();
        }
    }

    private static <T> T getObject(String key, Class<T> cls) {
        String json = sp().getString(key, null);
        return json == null ? null : gson.fromJson(json, cls);
    }

    /** The app (sub-app) currently open; a blank one before any was opened. */
    public static AppListPojo getAppListPojo() {
        AppListPojo pojo = getObject("appListPojo", AppListPojo.class);
        // On this default object those two fields are empty strings rather than null.
        if (pojo == null) {
            pojo = new AppListPojo();
            pojo.reserve1 = "";
            pojo.manufacturer = "";
        }
        return pojo;
    }

    public static void setAppListPojo(AppListPojo pojo) {
        putObject("appListPojo", pojo);
    }

    /** The logged-in user. */
    public static UserInfoPojo getUserMsgPojo() {
        return getObject("userMsgPojo", UserInfoPojo.class);
    }

    public static void setUserMsgPojo(UserInfoPojo pojo) {
        putObject("userMsgPojo", pojo);
    }

    public static ConfigBean getConfig() {
        return getObject("config", ConfigBean.class);
    }

    public static void setConfig(ConfigBean config) {
        putObject("config", config);
    }

    /** The user's promoter-account (self-media) state; before "mine" has fetched it, not certified (state 0, user 0). */
    public static SxAuthBean getSxInfo() {
        SxAuthBean info = getObject("sxInfo", SxAuthBean.class);
        return info != null ? info : new SxAuthBean();
    }

    public static void setSxInfo(SxAuthBean info) {
        putObject("sxInfo", info);
    }

    /** The "login" flag, set on login and cleared on logout. */
    public static boolean isLogin(Activity activity) {
        return getBoolean("login", false);
    }

    /** The user's token when logged in, otherwise this device's id. */
    public static String getTokenOrUid() {
        UserInfoPojo user = getUserMsgPojo();
        // An empty token counts as logged out, so a user object stored without a token also falls
        // back to ANDROID_ID.
        if (user != null && !TextUtils.isEmpty(user.token)) {
            return user.token;
        }
        return Settings.Secure.getString(App.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    /** Search history of the search screens. */
    public static List<String> getSearchList() {
        String json = sp().getString("searchList", null);
        // The TypeToken keeps the List<String> element type for Gson; a missing key gives a new
        // empty list.
        return json == null ? new ArrayList<String>() : gson.<List<String>>fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    public static void putSearchList(List<String> list) {
        putObject("searchList", list);
    }

    /** A value of the type of defValue (Boolean, Integer, Long, Float or String). */
    public static Object getData(String key, Object defValue) {
        SharedPreferences sp = sp();
        // Dispatch is on the runtime type of defValue, so a null default falls through to
        // getString, and a default whose type differs from the stored value makes
        // SharedPreferences throw ClassCastException; any other default type, e.g. a Double, fails
        // the String cast below.
        if (defValue instanceof Boolean) return sp.getBoolean(key, (Boolean) defValue);
        if (defValue instanceof Integer) return sp.getInt(key, (Integer) defValue);
        if (defValue instanceof Long) return sp.getLong(key, (Long) defValue);
        if (defValue instanceof Float) return sp.getFloat(key, (Float) defValue);
        return sp.getString(key, (String) defValue);
    }

    public static void putData(String key, Object value) {
        SharedPreferences.Editor editor = sp().edit();
        // Same type order as getData, so a value read back with a default of its own type matches;
        // other types such as Double are stored by toString and must be read as String, and a null
        // value goes to putString with null, which removes the key.
        if (value instanceof Boolean) editor.putBoolean(key, (Boolean) value);
        else if (value instanceof Integer) editor.putInt(key, (Integer) value);
        else if (value instanceof Long) editor.putLong(key, (Long) value);
        else if (value instanceof Float) editor.putFloat(key, (Float) value);
        else editor.putString(key, value == null ? null : value.toString());
        editor.apply();
    }
}
