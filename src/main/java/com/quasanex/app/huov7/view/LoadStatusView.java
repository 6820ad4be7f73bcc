/*
 * Adds nothing to FrameLayout; its only constructor is the two-argument one used when the view is
 * inflated from XML.
 */
package com.quasanex.app.huov7.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Area that a screen keeps for its loading state.
 */
public class LoadStatusView extends FrameLayout {

    public LoadStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
