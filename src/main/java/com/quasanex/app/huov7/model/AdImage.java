/*
 * Read-only: no constructor or setter assigns the fields, so they stay null unless filled when a
 * reply is parsed.
 */
package com.quasanex.app.huov7.model;

/**
 * An ad row: picture, game name and description.
 */
public class AdImage {
    private String image;
    private String name;
    private String desc;

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public String getDesc() {
        return desc;
    }
}
