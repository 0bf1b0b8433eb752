/*
 * Gives the detail tests a way to run view animations by advancing the clock and drawing the
 * window.
 */
package com.quabelix.shoppingmall.detail;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.quabelix.shoppingmall.AppTestBase;

import java.util.function.BooleanSupplier;

/** Finding and tapping what a user sees on the category tab, points mall and goods detail screens. */
abstract class DetailTestBase extends AppTestBase {

    /** Runs animations (e.g. a drawer sliding open) by drawing the window as time passes, until cond holds. */
    static void animateUntil(View decor, BooleanSupplier cond) {
        // The decor view must already be laid out, since a zero-width bitmap cannot be created. At
        // most 100 steps of 20 ms, two seconds of clock, are tried before failing.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        for (int i = 0; i < 100 && !cond.getAsBoolean(); i++) {
            advanceClock(20);
            decor.draw(new Canvas(bitmap));
        }
        if (!cond.getAsBoolean()) throw new AssertionError("animation did not finish");
    }
}
