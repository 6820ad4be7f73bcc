package com.brioal.adtextviewlib.util;

import android.content.Context;

/**
 * Stand-in for ADTextView's SizeUtil (library not served).
 */
public class SizeUtil {

    public static int dp2px(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
