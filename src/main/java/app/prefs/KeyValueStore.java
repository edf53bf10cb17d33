/*
 * Typed key-value persistence contract; SharedPrefsStore implements it over SharedPreferences,
 * returning the given default for absent keys.
 */
package app.prefs;

import androidx.annotation.Nullable;

public interface KeyValueStore {
    int getInt(String key,int defaultValue);
    boolean getBoolean(String key,boolean defaultValue);

    void putInt(String key,int value);
    void putString(String key,@Nullable String value);
    String getString(String key,@Nullable String defaultValue);
    void putBoolean(String key,boolean value);
}
