/*
 * WheelSurfView calls onStartClick only when no spin is running, onRotating on every frame, and
 * onRotateEnd with the 1-based sector and its label.
 */
package com.quasanex.app.huov7.view.wheellucky;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Callbacks of WheelSurfView: each animation frame, a tap on the centre start button and the
 * sector the wheel stopped on.
 */
public interface RotateListener {

    void onRotating(ValueAnimator valueAnimator);

    void onStartClick(ImageView imageView);

    void onRotateEnd(int position, String des);
}
