package com.liang530.utils;

import android.content.Context;

/**
 * Stand-in for liang530's BaseAppUtil (library not served): screen sizes.
 */
public class BaseAppUtil {

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getDeviceHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
