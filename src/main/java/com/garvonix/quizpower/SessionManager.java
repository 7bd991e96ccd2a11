package com.garvonix.quizpower;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user's session, kept in SharedPreferences. A value never stored reads as the text
 * "null", which is what the callers compare with.
 */
public class SessionManager {
    private static final String PREF_NAME = "session";
    private static final String KEY_LOGGED_IN = "is_logged_in";
    private static final String KEY_NAME = "fb_name";
    private static final String KEY_PICTURE = "fb_pro_pic";
    private static final String KEY_COUNTRY = "country_name";
    private static final String KEY_CATEGORY = "category_id";

    private final SharedPreferences prefs;

    public SessionManager(Context context) {
        prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
    }

    /** Starts the session with the profile name and picture that stand for the user. */
    public void createLoginSession(String name, String picture) {
        prefs.edit().putBoolean(KEY_LOGGED_IN, true).putString(KEY_NAME, name).putString(KEY_PICTURE, picture).apply();
    }

    public boolean isLoggedIn() {
        return prefs.getBoolean(KEY_LOGGED_IN, false);
    }

    public String getFBName() {
        return prefs.getString(KEY_NAME, "null");
    }

    public String getFBProPic() {
        return prefs.getString(KEY_PICTURE, "null");
    }

    public String getCountryName() {
        return prefs.getString(KEY_COUNTRY, "null");
    }

    public void setCountryName(String countryName) {
        prefs.edit().putString(KEY_COUNTRY, countryName).apply();
    }

    public String getCategoryID() {
        return prefs.getString(KEY_CATEGORY, "null");
    }

    public void setCategoryID(String categoryID) {
        prefs.edit().putString(KEY_CATEGORY, categoryID).apply();
    }
}
