package com.eltalor.db;

import android.content.SharedPreferences;

/**
 * Typed reads and writes on the SharedPreferences file a subclass names in getPreference().
 * Writes are applied asynchronously to disk but are visible to reads at once.
 */
public abstract class Preferences {

    public abstract SharedPreferences getPreference();

    public String getString(String key, String defValue) {
        return getPreference().getString(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return getPreference().getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return getPreference().getLong(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return getPreference().getBoolean(key, defValue);
    }

    public void saveString(String key, String value) {
        getPreference().edit().putString(key, value).apply();
    }

    public void saveInt(String key, int value) {
        getPreference().edit().putInt(key, value).apply();
    }

    public void saveLong(String key, long value) {
        getPreference().edit().putLong(key, value).apply();
    }

    public void saveBooolean(String key, boolean value) {
        getPreference().edit().putBoolean(key, value).apply();
    }

    /**
     * Removes every key in the file.
     */
    public void clearAll() {
        getPreference().edit().clear().apply();
    }
}
