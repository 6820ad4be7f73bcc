/*
 * Builds drawables in code instead of from resources.
 */
package com.quasanex.app.huov8.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawables made in code.
 */
public class ImageUtil {

    /**
     * A filled circle of the given size in pixels and colour.
     */
    public static Drawable createTabDrawable(Context context, int size, int color) {
        // size must be positive, because Bitmap.createBitmap rejects a zero or negative width.
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        // The centre and radius are both half the size, so the circle just touches all four edges;
        // for size 20 that is a radius of 10 at (10, 10).
        new Canvas(bitmap).drawCircle(size / 2f, size / 2f, size / 2f, paint);
        return new BitmapDrawable(context.getResources(), bitmap);
    }
}
