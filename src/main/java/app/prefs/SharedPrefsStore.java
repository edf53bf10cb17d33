/*
 * KeyValueStore over a private SharedPreferences file. The constructor opens the file and, when
 * the static listener is set, reports its size from PrefsFileSize. Getters read straight from the
 * preferences, and each put stores one value with apply.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

/**
 * A store with Persistence
 */
public class SharedPrefsStore implements KeyValueStore {
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    /**
     * Shared by every instance; it must be assigned before a store is constructed for that store's
     * size to be reported.
     */
    public static PrefsSizeListener listener;

    /**
     * ref shared preferences
     * @param context
     * @param fileName
     */
    public SharedPrefsStore(Context context,String fileName){
        // An empty or null name is rejected up front with IllegalStateException.
        if(TextUtils.isEmpty(fileName)){
            throw new IllegalStateException("File name cannot be null!");
        }
        preferences = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        PrefsSizeListener listener = SharedPrefsStore.listener;
        if(null!=listener){
            long size = PrefsFileSize.getFileSize(context,fileName);
            listener.onFileSize(fileName,size);
        }
    }

    @Override
    public int getInt(final String key, int defaultValue) {
        return preferences.getInt(key,defaultValue);
    }

    @Override
    public boolean getBoolean(String key,boolean defaultValue){
        return preferences.getBoolean(key,defaultValue);
    }

    @Override
    public void putInt(final String key, final int value) {
       // apply makes the value visible to readers at once and writes the file in the background;
       // editor only keeps the most recent one.
       editor = preferences.edit().putInt(key,value);
       editor.apply();
    }

    @Override
    public void putString(final String key, @Nullable final String value) {
        editor = preferences.edit().putString(key,value);
        editor.apply();
    }

    @Override
    public String getString(final String key, @Nullable String defaultValue) {
        return preferences.getString(key,defaultValue);
    }

    @Override
    public void  putBoolean(final String key, final boolean value){
        editor = preferences.edit().putBoolean(key,value);
        editor.apply();
    }

}
