/*
 * shareSource is static, so one setShareSource call sets the chooser title for every later share
 * from any instance until it is set again.
 */
package com.quasanex.app.huov7.sharesdk;

import android.app.Activity;
import android.content.Intent;

import cn.sharesdk.framework.PlatformActionListener;

import java.util.HashMap;

/**
 * Shares through the system share sheet, then reports the share as complete.
 */
public class ShareUtil {
    private static String shareSource;

    public static void setShareSource(String source) {
        shareSource = source;
    }

    public void share(Activity activity, ShareDataEvent data, PlatformActionListener listener) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, data.title);
        // Text and link are joined by one space; a null field is concatenated as the text "null".
        intent.putExtra(Intent.EXTRA_TEXT, data.shareText + " " + data.url);
        activity.startActivity(Intent.createChooser(intent, shareSource));
        // onComplete runs as soon as the chooser is started, before the user picks a target, with
        // a null platform, 0 and an empty map.
        listener.onComplete(null, 0, new HashMap<String, Object>());
    }
}
