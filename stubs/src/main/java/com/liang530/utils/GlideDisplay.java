package com.liang530.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * Stand-in for liang530's GlideDisplay (library not served): loads images through Glide.
 */
public class GlideDisplay {

    public static void display(ImageView imageView, String url) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void display(ImageView imageView, String url, int placeholder) {
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    public static void display(ImageView imageView, int resId) {
        Glide.with(imageView.getContext()).load(resId).into(imageView);
    }
}
