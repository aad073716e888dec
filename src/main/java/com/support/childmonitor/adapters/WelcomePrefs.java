package com.support.childmonitor.adapters;

import android.content.Context;
import android.content.SharedPreferences;

public class WelcomePrefs {
    int mode = Context.MODE_PRIVATE;
    Context context;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;

    public WelcomePrefs(Context context) {
        this.context = context;
        // The file name must stay the same, or existing users see the welcome screen again.
        preferences = this.context.getSharedPreferences("lockmyapp-welcome",mode);
        editor = preferences.edit();
    }
    public void setFirstTimeLaunch(boolean isFirstTime){
        editor.putBoolean("IsFirstTimeLaunch",isFirstTime);
        // commit() writes synchronously, so the flag is stored before MainActivity starts.
        editor.commit();
    }

    public boolean isFirstTimeLaunch() {
        // Defaults to true when the key is absent, so a fresh install shows the welcome screen.
        return preferences.getBoolean("IsFirstTimeLaunch",true);
    }
}
