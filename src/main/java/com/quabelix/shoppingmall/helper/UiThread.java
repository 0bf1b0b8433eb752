/*
 * Posts runnables to the main thread through one Handler made at class load; false means the
 * runnable was not queued.
 */
package com.quabelix.shoppingmall.helper;

import android.os.Handler;
import android.os.Looper;

public class UiThread {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static boolean post(Runnable r) {
        return mainHandler != null && mainHandler.post(r);
    }

    public static boolean postDelayed(Runnable r, long delayMills) {
        return mainHandler != null && mainHandler.postDelayed(r, delayMills);
    }
}
