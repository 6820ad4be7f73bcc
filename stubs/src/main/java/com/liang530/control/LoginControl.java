package com.liang530.control;

import android.text.TextUtils;

import com.liang530.log.SP;

/**
 * Stand-in for liang530's LoginControl (library not served): keeps the sign-in token in SP.
 */
public class LoginControl {
    private static final String KEY_TOKEN = "login_token";

    public static void saveToken(String token) {
        SP.putString(KEY_TOKEN, token).apply();
    }

    public static boolean isLogin() {
        return !TextUtils.isEmpty(SP.getString(KEY_TOKEN));
    }
}
