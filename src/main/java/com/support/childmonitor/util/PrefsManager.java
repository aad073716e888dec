package com.support.childmonitor.util;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's settings: for now the parent's e-mail address, stored at sign-in. */
public class PrefsManager {
    private static PrefsManager instance;
    private final Context context;
    private final SharedPreferences preferences;

    private PrefsManager(Context context) {
        this.context = context;
        preferences = context.getSharedPreferences("childmonitor-prefs", Context.MODE_PRIVATE);
    }

    /** One for the process, that is for its Application. */
    public static synchronized PrefsManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new PrefsManager(context.getApplicationContext());
        }
        return instance;
    }

    public boolean hasEmail() {
        return preferences.getString("email", null) != null;
    }

    public void setEmail(String email) {
        preferences.edit().putString("email", email).apply();
    }
}
