/*
 * An item animator that applies adds, removes, moves and changes at once instead of animating
 * them.
 */
package com.quasanex.app.huov7.util;

import android.support.v7.widget.DefaultItemAnimator;

/**
 * An item animator that changes rows at once, without animations or flicker.
 */
public class RecyclerViewNoAnimator extends DefaultItemAnimator {

    public RecyclerViewNoAnimator() {
        // With change animations off, an updated row is rebound in place rather than cross-faded
        // between two holders, which avoids flicker.
        setSupportsChangeAnimations(false);
        setAddDuration(0);
        setRemoveDuration(0);
        setMoveDuration(0);
        setChangeDuration(0);
    }
}
