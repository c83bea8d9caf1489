/*
 * A static wrapper over one private SharedPreferences file opened from the application context, so
 * callers read and write settings without passing a Context.
 */
package com.bravivik.worksend.Utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.bravivik.worksend.Base.BaseApplication;

/**
 * Description: 本地存储, 全部放在同一个文件
 */
public class SharedPreferenceUtil {

    private static final String FILE_NAME = "worksend";

    /**
     * Looked up on every call; the platform caches the instance per file name, so repeated lookups
     * are cheap.
     */
    private static SharedPreferences getPreferences() {
        return BaseApplication.getAppContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        getPreferences().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        getPreferences().edit().putBoolean(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return getPreferences().getString(key, defValue);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    /**
     * All keys are removed in one editor with a single apply; calling it with no keys applies an
     * empty edit.
     */
    public static void remove(String... keys) {
        SharedPreferences.Editor editor = getPreferences().edit();
        for (String key : keys) {
            editor.remove(key);
        }
        editor.apply();
    }
}
