/*
 * Shows a rating as five star characters in one TextView, in orange.
 */
package com.quasanex.app.huov7.view.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Five stars, the first rate of them filled.
 */
public class StarRatingView extends TextView {

    public StarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setTextColor(Color.parseColor("#fff69908"));
        // Shows five hollow stars until setRate is called.
        setRate(0);
    }

    /**
     * rate runs from 0 to 5.
     */
    public void setRate(int rate) {
        StringBuilder stars = new StringBuilder();
        for (int i = 0; i < 5; i++) {
            // For example, rate 3 gives ★★★☆☆. Only i < rate is tested, so a rate below 0 gives
            // all hollow stars and a rate above 5 all filled.
            stars.append(i < rate ? '★' : '☆');
        }
        setText(stars);
    }
}
