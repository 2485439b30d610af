/*
 * Static helpers wrap SharedPreferences for app-wide key-value storage, alongside a catalogue of
 * key names that other classes pass in. Each helper opens its preferences file on every call, so
 * nothing is cached and callers need only a Context. Writes go through apply(), which updates
 * memory at once and writes to disk asynchronously. Readers return a fixed default for an absent
 * key: an empty string, false, or null for string sets.
 */
package com.bralebex.raj_adhyayan.DataBase;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class AppData {

    public static final String FIRST_LAUNCH = "FIRST_LAUNCH";

    /**
     * The preferences file used by most helpers; clearAll wipes only this file.
     */
    public static final String PREFS_NAME = "ecom";
    public static final String LOCAL_LANGUAGE = "LOCAL_LANGUAGE";

    public static final String APP_ID = "APP_ID";
    public static final String SELECTED_LOCATION = "SELECTED_LOCATION";
    public static final String SELECTED_STATE = "SELECTED_STATE";
    public static final String SELECTED_CITY = "SELECTED_CITY";
    public static final String SELECTED_LAND_MARK = "SELECTED_LAND_MARK";

    public static final String API_TOKEN = "API_TOKEN";
    public static final String EDIT_AD_ID = "EDIT_AD_ID";

    public static final String USER_NAME = "USER_NAME";
    public static final String USER_BIO = "USER_BIO";
    public static final String USER_MOBILE = "USER_MOBILE";
    public static final String NEW_NOTIFICATION = "NEW_NOTIFICATION";
    public static final String APP_NOTIFICATION = "APP_NOTIFICATION";

    public static final String USER_RELATIONSHIP_STATUS = "USER_RELATIONSHIP_STATUS";
    public static final String USER_PASSWORD = "USER_PASSWORD";
    public static final String SELECTED_CAT_ID = "SELECTED_CAT_ID";
    public static final String IS_LOGIN = "login_status";
    public static final String DEVICE_ID = "DEVICE_ID";

    //user Details
    public static final String APP_USER_NAME = "APP_USER_NAME";

    public static final String USER_EMAIL = "USER_EMAIL";
    public static final String USER_PROFILE = "USER_PROFILE";
    public static final String USER_GENDER = "USER_GENDER";
    public static final String USER_DOB = "USER_DOB";
    public static final String TEST_LINK = "TEST_LINK";

    public static final String APP_LANGUAGE = "APP_LANGUAGE";

    public static final String CAT_ID = "Cat_ID";
    public static final String SUB_CAT_ID = "Sub_Cat_ID";
    public static final String CHILD_CAT_ID = "Child_Cat_ID";

    public static final String APP_VERSION = "APP_VERSION";

    public static final String POST_ID = "POST_ID";
    public static final String OTHER_FILES_PATH = "OTHER_FILES_PATH";
    public static final String AD_IMAGES_FILE_PATH = "AD_IMAGES_FILE_PATH";
    public static final String USER_PROFILE_FILE_PATH = "USER_PROFILE_FILE_PATH";


    /**
     * A separate file name, readable through the getString overload that takes a file name; no
     * helper here writes to it.
     */
    public static final String GLOBAL_PREFS_NAME = "global_prefs";


    // SharedPreferences cannot store lists, so they are kept as a string set
    public static void Save(Context context, String key, Set<String> value) {
        android.content.SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        // The set is copied into a new HashSet before storing, so later changes to the caller's
        // set do not reach the editor.
        editor.putStringSet(key, new HashSet<String>(value));
        editor.apply();
    }

    /**
     * Returns null rather than an empty set when the key was never saved, so callers must check
     * before iterating. The returned set belongs to SharedPreferences and should not be modified.
     */
    public static Set<String> getList(Context context, String key) {
        SharedPreferences prfs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prfs.getStringSet(key, null);
    }

    public static void Save(Context context, String key, String value) {
        android.content.SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void Save(Context context, String key, boolean value) {
        android.content.SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static void Save(Context context, String key) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences("", Context.MODE_PRIVATE).edit();
        editor.putString(key, "");
        editor.apply();
    }

    /**
     * A missing key reads as an empty string, so an unset value cannot be told apart from a saved
     * empty one. HomeListAdapter saves an empty TEST_LINK when a category has no link, and this
     * reads back the same as never saved.
     */
    public static String getString(Context context, String key) {
        SharedPreferences prfs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prfs.getString(key, "");
    }

    /**
     * Works like getString, but reads from the named preferences file, such as GLOBAL_PREFS_NAME.
     */
    public static String getString(String prefs, Context context, String key) {
        SharedPreferences prfs = context.getSharedPreferences(prefs, Context.MODE_PRIVATE);
        return prfs.getString(key, "");
    }

    /**
     * An absent key reads as false, so a flag that was never saved cannot be told apart from one
     * saved as false.
     */
    public static boolean getBoolean(Context context, String key) {
        SharedPreferences prfs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return prfs.getBoolean(key, false);
    }



    /**
     * Removes every key in the PREFS_NAME file, including stored ids and flags; other preferences
     * files are untouched.
     */
    public static void clearAll(Context context) {
        SharedPreferences.Editor editor =
                context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.clear().apply();
    }



}
