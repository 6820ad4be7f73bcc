package com.liang530.views.imageview.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Stand-in for liang530's RoundedImageView (library not served): a plain ImageView.
 */
public class RoundedImageView extends ImageView {

    /**
     * Nothing is rounded here, whatever corner attributes the layout sets.
     */
    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
