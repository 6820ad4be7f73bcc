package com.game.sdk.log;

import android.content.Context;
import android.widget.Toast;

/**
 * Stand-in for the game SDK's toast helper (SDK not served).
 */
public class T {

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }
}
