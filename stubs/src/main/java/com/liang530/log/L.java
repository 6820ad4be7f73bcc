package com.liang530.log;

import android.util.Log;

/**
 * Stand-in for liang530's log helper (library not served).
 */
public class L {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }
}
