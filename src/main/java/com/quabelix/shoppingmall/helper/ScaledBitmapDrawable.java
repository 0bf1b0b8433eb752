/*
 * Draws a bitmap given through setBitmap at the canvas's top-left, scaled to the current bounds,
 * and draws nothing until one is set; each draw replaces the stored bitmap with the scaled result.
 */
package com.quabelix.shoppingmall.helper;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;

public class ScaledBitmapDrawable extends BitmapDrawable {
    protected Bitmap bitmap;

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    @Override
    public void draw(Canvas canvas) {
        if (bitmap != null) {
            // 按当前边界缩放后绘制
            bitmap = BitmapUtils.scaleBitmap(bitmap, getBounds().width(), getBounds().height());
            canvas.drawBitmap(bitmap, 0, 0, getPaint());
        }
    }
}
