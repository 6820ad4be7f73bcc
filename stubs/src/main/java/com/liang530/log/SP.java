package com.liang530.log;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for liang530's SP (library not served): string preferences in the application's
 * SharedPreferences. The application calls init(Context) once at start.
 */
public class SP {
    private static Context context;

    public static void init(Context context) {
        SP.context = context.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }

    private static SharedPreferences preferences() {
        return context.getSharedPreferences("sp", Context.MODE_PRIVATE);
    }

    public static String getString(String key) {
        return preferences().getString(key, "");
    }

    public static SharedPreferences.Editor putString(String key, String value) {
        return preferences().edit().putString(key, value);
    }
}
