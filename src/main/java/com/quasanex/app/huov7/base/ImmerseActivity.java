/*
 * Sets the status bar colour once in onCreate, after the superclass has set up the window, and
 * keeps the activity as mContext for subclasses.
 */
package com.quasanex.app.huov7.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.quasanex.app.huov7.util.AppMainColorUtil;
import com.jaeger.library.StatusBarUtil;

/**
 * Base of the app's screens: the status bar takes the app's main colour unless a screen overrides
 * setStatusBarColor.
 */
public class ImmerseActivity extends FragmentActivity {

    protected final String TAG = getClass().getSimpleName();
    protected Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setStatusBarColor();
    }

    protected void setStatusBarColor() {
        // The 0 is the alpha of StatusBarUtil's dark overlay, so the main colour shows unshaded.
        StatusBarUtil.setColor(this, AppMainColorUtil.getInstance().getMainColor(), 0);
    }
}
