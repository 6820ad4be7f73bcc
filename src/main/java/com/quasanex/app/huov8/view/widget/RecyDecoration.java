/*
 * An ItemDecoration that draws a drawable resource as a divider under every row of a RecyclerView.
 * getItemOffsets makes room for it at the bottom of each row, and onDraw paints it into that
 * space, from leftPx in from the row's left edge to its right edge. The drawable is loaded on
 * first use and cached.
 */
package com.quasanex.app.huov8.view.widget;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A divider drawable under each row, starting leftPx from the list's left edge.
 */
public class RecyDecoration extends RecyclerView.ItemDecoration {
    private int drawableRes;
    private int leftPx;
    /**
     * Loaded on first use from drawableRes and reused by both overrides afterwards.
     */
    private Drawable divider;

    public RecyDecoration(int drawableRes) {
        // With leftPx 0 the divider spans the full width of the row.
        this(drawableRes, 0);
    }

    public RecyDecoration(int drawableRes, int leftPx) {
        this.drawableRes = drawableRes;
        this.leftPx = leftPx;
    }

    private Drawable getDivider(View view) {
        if (divider == null) {
            divider = ContextCompat.getDrawable(view.getContext(), drawableRes);
        }
        return divider;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Each row gets extra bottom space equal to the drawable's intrinsic height, and onDraw
        // paints the divider into exactly that space.
        outRect.set(0, 0, 0, getDivider(parent).getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        Drawable drawable = getDivider(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int top = child.getBottom();
            // The bounds start at the child's bottom and are as tall as the space reserved above;
            // with leftPx 16 and a row from 0 to 720, the divider spans x 16 to 720.
            drawable.setBounds(child.getLeft() + leftPx, top, child.getRight(), top + drawable.getIntrinsicHeight());
            drawable.draw(c);
        }
    }
}
