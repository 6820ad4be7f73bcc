package com.jude.swipbackhelper;

import android.app.Activity;

/**
 * Plain stand-in for SwipeBackHelper (library not served): no swipe-back gesture is made, so a
 * page has nothing to enable.
 */
public class SwipeBackHelper {

    public static SwipeBackPage getCurrentPage(Activity activity) {
        return new SwipeBackPage();
    }

    public static class SwipeBackPage {

        /**
         * The flag is ignored here, while the library's page turns its swipe-back gesture on or
         * off.
         */
        public SwipeBackPage setSwipeBackEnable(boolean enable) {
            return this;
        }
    }
}
