package cn.sharesdk.framework;

/**
 * Plain stand-in for ShareSDK's Platform (the share and sign-in service is not rebuilt): a named
 * share target.
 */
public class Platform {
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
