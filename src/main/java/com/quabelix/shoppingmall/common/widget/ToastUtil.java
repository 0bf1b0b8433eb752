/*
 * Keeps one Toast in a lazily created singleton. Every prepare method ends in makeText(Context,
 * String, int), which cancels the previous Toast and builds the new one on the application
 * context, so no Activity is held. show() then displays the last one prepared, or nothing if none
 * was. show(context, message, duration) only prepares and does not display.
 */
package com.quabelix.shoppingmall.common.widget;

import android.content.Context;
import android.widget.Toast;

/**
 * One Toast for the whole app: each prepare call (makeText, makeTextRes, make, init or
 * show(context, message, duration)) replaces the text and duration of the message, and show()
 * shows it, so a new message replaces the one still on screen instead of queueing behind it.
 */
public class ToastUtil {

    private static ToastUtil instance;
    private Toast toast;

    private ToastUtil() {
    }

    public static ToastUtil getInstance() {
        if (instance == null) {
            synchronized (ToastUtil.class) {
                if (instance == null) {
                    instance = new ToastUtil();
                }
            }
        }
        return instance;
    }

    public void makeText(Context context, String message, int duration) {
        if (toast != null) {
            // Cancelling hides a Toast still on screen before its replacement is built.
            toast.cancel();
        }
        toast = Toast.makeText(context.getApplicationContext(), message, duration);
    }

    public void makeText(Context context, int resId, int duration) {
        // context.getString throws Resources.NotFoundException for an unknown id, before the old
        // Toast is touched.
        makeText(context, context.getString(resId), duration);
    }

    public void makeTextRes(Context context, int resId, int duration) {
        makeText(context, context.getString(resId), duration);
    }

    public void make(Context context, String message, int duration) {
        makeText(context, message, duration);
    }

    public void init(Context context, String message, int duration) {
        makeText(context, message, duration);
    }

    public void show(Context context, String message, int duration) {
        makeText(context, message, duration);
    }

    public void show() {
        if (toast != null) {
            toast.show();
        }
    }
}
