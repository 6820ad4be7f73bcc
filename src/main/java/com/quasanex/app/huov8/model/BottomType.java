/*
 * Immutable: the constructor fixes the title and the icon string, and the icon is read through
 * getIcon.
 */
package com.quasanex.app.huov8.model;

/**
 * Title and icon of one bottom tab state.
 */
public class BottomType {
    private String name;
    private String icon;

    public BottomType(String name, String icon) {
        this.name = name;
        this.icon = icon;
    }

    public String getIcon() {
        return icon;
    }
}
