package com.jude.swipbackhelper;

import android.app.Activity;

/**
 * Plain stand-in for SwipeBackHelper (library not served): no swipe-back gesture is made, so a
 * page only keeps whether it is enabled.
 */
public class SwipeBackHelper {

    public static SwipeBackPage getCurrentPage(Activity activity) {
        return new SwipeBackPage();
    }

    public static class SwipeBackPage {
        private boolean swipeBackEnable = true;

        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            swipeBackEnable = enable;
            return this;
        }
    }
}
