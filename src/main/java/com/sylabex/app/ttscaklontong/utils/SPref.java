package com.sylabex.app.ttscaklontong.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored progress and settings, kept in the app's own SharedPreferences. The third argument of
 * getPref is returned when nothing is stored under the key yet.
 */
public class SPref {

    private static SharedPreferences prefs(Context context) {
        // One file, named after the package, is shared by every key. Reading a key with the other
        // type's getter throws ClassCastException.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    public static int getPref(Context context, String key, int defValue) {
        return prefs(context).getInt(key, defValue);
    }

    public static boolean getPref(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void setPref(Context context, String key, int value) {
        // apply() writes to disk later, but a getPref straight after already sees the new value.
        prefs(context).edit().putInt(key, value).apply();
    }

    public static void setPref(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

}
