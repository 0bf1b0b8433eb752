/*
 * Launches the app from its manifest's launch intent without naming the first activity, and
 * follows one screen hop if that activity started another. It then prints the backend URL, the
 * landing screen's class and its visible texts.
 */
package com.quabelix.shoppingmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command (run on its own, not part of `mvn test`): starts the backend stand-in,
 * launches the app from its manifest's launcher and prints what the first screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Activity screen = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Two seconds of real time let the launcher's start-up calls and any delayed start of the
        // next screen happen.
        idleFor(2000);
        // peek leaves the intent queued, so next() can still take it.
        if (shadowOf(screen).peekNextStartedActivity() != null) {
            screen = next(screen);
            idleFor(1000);
        }
        System.out.println("Backend stand-in: " + backend.baseUrl());
        System.out.println("Screen: " + screen.getClass().getName());
        System.out.println("Shows: " + texts(screen.getWindow().getDecorView()));
    }
}
