/*
 * Plain holder of share content whose public fields are read directly; ShareUtil uses title,
 * shareText and url.
 */
package com.quasanex.app.huov7.sharesdk;

/**
 * What is shared: text, title, link and icon.
 */
public class ShareDataEvent {
    public String shareText;
    public String title;
    public String url;
    public String titleUrl;
    public int iconResId;
}
