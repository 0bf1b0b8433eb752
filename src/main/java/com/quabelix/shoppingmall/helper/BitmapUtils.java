/*
 * Scales bitmaps to a target size, handing back the input whenever no scaling is needed.
 */
package com.quabelix.shoppingmall.helper;

import android.graphics.Bitmap;

public class BitmapUtils {

    /**
     * The bitmap scaled to width x height. The same bitmap comes back when it already has that
     * size (or the size is empty), so drawing it every frame does not allocate.
     */
    public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
        // A non-positive size would make createScaledBitmap throw, so src comes back instead.
        if (width <= 0 || height <= 0 || (src.getWidth() == width && src.getHeight() == height)) {
            return src;
        }
        return Bitmap.createScaledBitmap(src, width, height, true);
    }
}
