/*
 * Turns a millisecond timestamp into a relative label for how long ago it was. Under a minute, or
 * any moment in the future, gives 刚刚; then come whole minutes, hours and days; from 30 days on it
 * gives the date as yyyy-MM-dd.
 */
package com.quasanex.app.huov8.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Says how long ago a moment was: 刚刚, n分钟前, n小时前, n天前, then the date.
 */
public class FormatCurrentData {
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    public static String formatTime(long timeMillis) {
        long passed = System.currentTimeMillis() - timeMillis;
        if (passed < MINUTE) {
            return "刚刚";
        } else if (passed < HOUR) {
            // Integer division drops the remainder: 90 minutes ago is 5,400,000 ms, which passes
            // the minute check, fails this one, and gives 5,400,000 / 3,600,000 = 1, so "1小时前".
            return passed / MINUTE + "分钟前";
        } else if (passed < DAY) {
            return passed / HOUR + "小时前";
        } else if (passed < 30 * DAY) {
            return passed / DAY + "天前";
        }
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(timeMillis));
    }
}
