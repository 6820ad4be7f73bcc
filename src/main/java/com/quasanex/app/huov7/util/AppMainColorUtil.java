/*
 * Holds the app's color scheme as a single shared instance. setColorInfo keeps the scheme in
 * memory and saves it as JSON under "color_info" through SP. The getters use the in-memory copy
 * first, otherwise rebuild it from the saved JSON, and fall back to fixed colors when nothing is
 * stored or an exception occurs. getMainColor turns the top color string into an int with
 * Color.parseColor.
 */
package com.quasanex.app.huov7.util;

import android.graphics.Color;
import android.text.TextUtils;

import com.quasanex.app.huov7.model.StartupResultBean;
import com.google.gson.Gson;
import com.liang530.log.SP;

public class AppMainColorUtil {

    private StartupResultBean.ColorInfo colorInfo;

    /**
     * The instance is created once, by class initialization on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final AppMainColorUtil instance = new AppMainColorUtil();
    }

    private AppMainColorUtil() {
    }

    public static AppMainColorUtil getInstance() {
        return AppMainColorUtil.SingletonHolder.instance;
    }

    public void setColorInfo(StartupResultBean.ColorInfo colorInfo) {
        this.colorInfo = colorInfo;
        String jsonColorInfo = new Gson().toJson(colorInfo);
        SP.putString("color_info", jsonColorInfo).apply();
    }

    public String getTopColor() {
        String defaultColor = "#ff9400";
        try {
            if (colorInfo != null) {
                return colorInfo.top_color;
            }else {
                // 内存中没有时从本地缓存读取
                String jsonColorInfo = SP.getString("color_info");
                if (!TextUtils.isEmpty(jsonColorInfo)){
                    colorInfo = new Gson().fromJson(jsonColorInfo, StartupResultBean.ColorInfo.class);
                }
                // colorInfo is cached from the saved JSON, so later calls skip the read and parse.
                if (colorInfo != null){
                    return colorInfo.top_color;
                }
            }
        } catch (Exception e) {
        }
        // Returned when nothing is stored or an exception occurs while reading or parsing.
        return defaultColor;
    }

    public int getMainColor() {
        return Color.parseColor(getTopColor());
    }

    public int getFootColor() {
        try {
            if (colorInfo != null) {
                return Color.parseColor(colorInfo.foot_color);
            } else {
                String jsonColorInfo = SP.getString("color_info");
                if (!TextUtils.isEmpty(jsonColorInfo)){
                    colorInfo = new Gson().fromJson(jsonColorInfo, StartupResultBean.ColorInfo.class);
                }
                if (colorInfo != null){
                    return Color.parseColor(colorInfo.foot_color);
                }
            }
        } catch (Exception e) {
            // Parsing runs inside the try here, so a malformed foot_color also yields white.
            return Color.parseColor("#ffffff");
        }
        return Color.parseColor("#ffffff");
    }
}
