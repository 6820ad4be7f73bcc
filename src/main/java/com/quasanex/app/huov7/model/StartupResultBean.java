/*
 * Holds the startup data's four parts, each null if the reply omits it. The notice is an
 * AppNoticeEvent, so the parsed object itself can be posted as the event, and the tab icons are
 * BottomIcon entries from the huov8 model package.
 */
package com.quasanex.app.huov7.model;

import com.quasanex.app.huov8.model.BottomIcon;

import java.util.List;

/**
 * The system/startup data: update info, colour scheme, bottom tab icons and a notice.
 */
public class StartupResultBean {
    private UpdateInfo up_info;
    private ColorInfo color_info;
    private List<BottomIcon> bottom;
    private AppNoticeEvent notice;

    public UpdateInfo getUp_info() {
        return up_info;
    }

    public ColorInfo getColor_info() {
        return color_info;
    }

    public List<BottomIcon> getBottom() {
        return bottom;
    }

    public AppNoticeEvent getNotice() {
        return notice;
    }

    /**
     * up_status "1": optional update, "2": forced update.
     */
    public static class UpdateInfo {
        /**
         * A string, so compare with "2".equals(...) rather than ==.
         */
        private String up_status;
        private String url;
        private String content;

        public String getUp_status() {
            return up_status;
        }

        public String getUrl() {
            return url;
        }

        public String getContent() {
            return content;
        }
    }

    /**
     * Colours as "#rrggbb".
     */
    public static class ColorInfo {
        /**
         * Public and read directly; a value such as "#3399ff" goes straight to Color.parseColor.
         */
        public String top_color;
        public String foot_color;
    }
}
