/*
 * Holds three strings, en_name, name and icon, readable through getters; this class itself never
 * assigns them.
 */
package com.quasanex.app.huov8.model;

public class BottomIcon {
    private String en_name;//名称
    private String name;//标题
    private String icon;

    public String getEn_name() {
        return en_name;
    }

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
