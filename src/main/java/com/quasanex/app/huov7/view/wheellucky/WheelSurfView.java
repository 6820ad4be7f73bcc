/*
 * Draws a prize wheel and spins it to a chosen sector. setConfig and setImageBitMaps fill the
 * colors, texts and bitmaps lists and invalidate PanView, whose onDraw reads those lists. The
 * start button at the centre sends taps to the RotateListener. startRotate animates PanView's
 * rotation and reports each frame and the final sector to the same listener. The rotating flag is
 * true from the start of a spin to its end. setRotateListener must be called before any tap or
 * spin, because the listener is called without a null check.
 */
package com.quasanex.app.huov7.view.wheellucky;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 幸运转盘: a pan of sectors coloured and labelled from the Builder, with an image under each
 * label, and a start button with the pointer at its centre. startRotate(n) turns sector n
 * (1-based) under the pointer.
 */
public class WheelSurfView extends RelativeLayout {

    /** Used for a sector whose colour string is not a colour. */
    private static final int[] DEFAULT_COLORS = {0xFFFFE082, 0xFFFFF8E1};

    /**
     * PanView fills the layout and is the only child that rotates; the start button stays fixed on
     * top of it at the centre.
     */
    private PanView panView;
    private ImageView startView;
    private RotateListener rotateListener;
    /**
     * texts.size() is the sector count; colors cycle when there are fewer colours than texts.
     */
    private List<Integer> colors = new ArrayList<>();
    private List<String> texts = new ArrayList<>();
    /**
     * Indexed like texts; a missing or null entry leaves that sector without an image.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    /**
     * Only the start button checks this flag; startRotate itself does not.
     */
    private boolean rotating;

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        panView = new PanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        startView = new ImageView(context);
        startView.setImageBitmap(createStartBitmap());
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(CENTER_IN_PARENT);
        addView(startView, params);
        startView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps during a spin are dropped, so onStartClick never fires mid-spin.
                if (!rotating) {
                    rotateListener.onStartClick(startView);
                }
            }
        });
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void setConfig(Builder builder) {
        // Each colour string is parsed once here, so onDraw only handles ints.
        colors.clear();
        for (int i = 0; i < builder.colors.size(); i++) {
            colors.add(parseColor(builder.colors.get(i), i));
        }
        // texts is copied, so later edits to the builder's list do not change the sectors. colors
        // needs at least one entry whenever texts has any, because onDraw takes i % colors.size().
        texts = new ArrayList<>(builder.texts);
        panView.invalidate();
    }

    public void setImageBitMaps(List<Bitmap> bitmaps) {
        // The list is kept by reference, not copied.
        this.bitmaps = bitmaps;
        panView.invalidate();
    }

    public void startRotate(final int position) {
        // position must run from 1 to texts.size(), because onAnimationEnd reads
        // texts.get(position - 1).
        float sweep = 360f / texts.size();
        // Reducing the current angle into [0, 360) gives the same picture, so there is no visible
        // jump, and it keeps the angle from growing across spins.
        float from = panView.getRotation() % 360;
        // Six full turns plus the angle that brings the chosen sector to the top. With 6 sectors
        // (sweep 60) and position 3: (360 - 120) % 360 = 240, so to = 2400. Sector index 2 is
        // drawn 120 degrees clockwise from the top, and 240 more brings it to 360. For position 1,
        // % 360 turns 360 into 0, so to = 2160.
        float to = 360 * 6 + (360 - (position - 1) * sweep) % 360;
        ObjectAnimator animator = ObjectAnimator.ofFloat(panView, "rotation", from, to);
        animator.setDuration(5000);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rotateListener.onRotating(animation);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                rotating = false;
                // rotating is cleared before the listener runs, so a start tap is accepted again
                // by then.
                rotateListener.onRotateEnd(position, texts.get(position - 1));
            }
        });
        rotating = true;
        animator.start();
    }

    private int parseColor(String color, int index) {
        try {
            return Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            // Fallbacks alternate by index: index 0 gets the first default, index 3 the second.
            return DEFAULT_COLORS[index % DEFAULT_COLORS.length];
        }
    }

    private Bitmap createStartBitmap() {
        // 90 dp in pixels; at density 3 the bitmap is 270 x 270.
        int size = (int) (getResources().getDisplayMetrics().density * 90);
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(0xFFE53935);
        Path pointer = new Path();
        // An upward triangle runs from the top centre down to 30% of the height and is 24% wide.
        // Its base lies inside the circle (radius 30%, top edge at 20%), so the two fill as one
        // red shape pointing at the top sector.
        pointer.moveTo(size / 2f, 0);
        pointer.lineTo(size * 0.38f, size * 0.3f);
        pointer.lineTo(size * 0.62f, size * 0.3f);
        pointer.close();
        canvas.drawPath(pointer, paint);
        canvas.drawCircle(size / 2f, size / 2f, size * 0.3f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(size * 0.16f);
        paint.setTextAlign(Paint.Align.CENTER);
        // The baseline sits 6% below the centre, so text of size 16% appears roughly centred in
        // the circle.
        canvas.drawText("开始", size / 2f, size / 2f + size * 0.06f, paint);
        return bitmap;
    }

    /**
     * The rotating pan; sector i is centred at the top before any rotation.
     */
    private class PanView extends View {
        private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private RectF oval = new RectF();

        PanView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Nothing is drawn until setConfig supplies texts.
            int count = texts.size();
            if (count == 0) {
                return;
            }
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            // The pan is the largest circle that fits, centred in the view; each image is a square
            // of side radius / 3.
            float radius = Math.min(cx, cy);
            float sweep = 360f / count;
            float half = radius / 6;
            oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(radius / 9);
            for (int i = 0; i < count; i++) {
                paint.setColor(colors.get(i % colors.size()));
                // Canvas angles start at 3 o'clock and run clockwise, so -90 is the top. Shifting
                // each arc back by half a sweep centres sector i at i * sweep from the top. With 4
                // sectors, sector 1 spans -45 to 45, centred at 3 o'clock.
                canvas.drawArc(oval, -90 - sweep / 2 + i * sweep, sweep, true, paint);
                canvas.save();
                // Rotating the canvas onto the sector's axis lets the label and image be placed as
                // if the sector were at the top. restore undoes the rotation before the next
                // sector.
                canvas.rotate(i * sweep, cx, cy);
                paint.setColor(0xFFD84315);
                // The label is centred on the axis at 0.75 radius from the centre; the image below
                // it spans from 0.68 to about 0.35 radius.
                canvas.drawText(texts.get(i), cx, cy - radius * 0.75f, paint);
                Bitmap bitmap = i < bitmaps.size() ? bitmaps.get(i) : null;
                if (bitmap != null) {
                    float top = cy - radius * 0.68f;
                    canvas.drawBitmap(bitmap, null, new RectF(cx - half, top, cx + half, top + 2 * half), paint);
                }
                canvas.restore();
            }
        }
    }

    /**
     * Sector colours (colour strings) and labels, in sector order.
     */
    public static class Builder {
        private List<String> colors = new ArrayList<>();
        private List<String> texts = new ArrayList<>();

        /**
         * Keeps the caller's list itself, which is read only when setConfig runs.
         */
        public Builder setColors(List<String> colors) {
            this.colors = colors;
            return this;
        }

        public Builder setTexts(List<String> texts) {
            this.texts = texts;
            return this;
        }

        public Builder build() {
            return this;
        }
    }
}
