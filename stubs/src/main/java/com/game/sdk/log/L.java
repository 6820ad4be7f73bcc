package com.game.sdk.log;

import android.util.Log;

/**
 * Stand-in for the game SDK's log helper (SDK not served).
 */
public class L {
    private static final String TAG = "HuoSdk";

    public static void d(String msg) {
        Log.d(TAG, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
