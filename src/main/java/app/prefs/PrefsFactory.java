package app.prefs;

import android.content.Context;

/**
 * A Prefs factory where we can create {@link KeyValueStore}
 */

public class PrefsFactory {


    /**
     * get a store backed by SharedPreferences
     * @param context
     * @param spFileName
     * @return
     */
    public static KeyValueStore create(Context context,final String spFileName){
        // Every call builds a new store. An empty name throws IllegalStateException.
        return new SharedPrefsStore(context,spFileName);
    }
}
