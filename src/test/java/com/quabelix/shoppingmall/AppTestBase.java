/*
 * Harness for the app's Robolectric tests, which drive real activities against MallBackend and
 * find, click and type into views by the text they show. Replies and picture loads arrive on
 * OkHttp and image-loader threads, while the main looper runs only when a test steps it. So every
 * wait goes through waitFor and idle, which run one main-thread task at a time and only while no
 * call is in flight.
 */
package com.quabelix.shoppingmall;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quabelix.shoppingmall.backend.MallBackend;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

/**
 * Runs the app under Robolectric against the backend stand-in (stubs/backend) on loopback. The
 * stand-in is reset before each test, and so is the state the app keeps in statics between screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "123456";

    protected MallBackend backend;

    @Before
    public void resetBackendAndApp() throws Exception {
        backend = MallBackend.shared();
        // The same instance serves every test, so records left by the previous one would change
        // this test's lists and counts.
        backend.reset();
        // A user left over from an earlier test would let startLoggedIn's wait pass before this
        // test's login.
        MainApplication.user = null;
        MainApplication.labels = null;
        // Nulling SharedPrefs' private static instance by reflection makes the next getInstance()
        // build a new one.
        Field instance = SharedPrefs.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Lets the replies and pictures still loading land in this test, not in the next one's start:
     * all is quiet when no call or picture load works and the main looper is idle, three checks running.
     */
    @After
    public void finishCalls() {
        int[] quiet = {0};
        waitFor("the calls and picture loads still running", () -> {
            boolean settled = !callInFlight() && !working("OkHttp Dispatcher") && !working("uil-pool")
                    && shadowOf(Looper.getMainLooper()).isIdle();
            // Any busy poll sets the count back to zero, so a short gap between a reply and the
            // call or load it starts is not taken for the end.
            quiet[0] = settled ? quiet[0] + 1 : 0;
            return quiet[0] >= 3;
        });
    }

    /** Idles the main looper until the condition holds; network replies arrive on other threads. */
    public static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is on the real clock, not the app's shadow clock, because the awaited work
        // runs on real threads.
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            // Idling before each check lets main-thread tasks posted by arriving replies run,
            // which is usually what makes the condition true.
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /**
     * Runs the main looper's due tasks one at a time, each only while no network reply is being
     * handled: the presenters fill the lists on OkHttp's threads (their threads are named after the
     * URL they call while a call runs), and a layout pass meanwhile would see a half-filled list.
     */
    public static void idle() {
        ShadowLooper main = shadowOf(Looper.getMainLooper());
        while (!main.isIdle()) {
            long end = System.currentTimeMillis() + 15000;
            // Waits up to 15 seconds for running calls to end; past that the task runs anyway, so
            // a stuck call slows the test instead of freezing it.
            while (callInFlight() && System.currentTimeMillis() < end) {
                Thread.yield();
            }
            // Running one task at a time lets the in-flight check happen again before each task.
            main.runOneTask();
        }
    }

    /** Whether a pool thread whose name starts so is at work, not parked waiting for a task. */
    private static boolean working(String prefix) {
        // Pool threads park in WAITING or TIMED_WAITING between tasks, so any other state counts
        // as work.
        return anyThread(thread -> thread.getName().startsWith(prefix)
                && thread.getState() != Thread.State.WAITING && thread.getState() != Thread.State.TIMED_WAITING);
    }

    /** Moves the app's clock on (e.g. past a delayed post) and runs what falls due, as idle() does. */
    public static void advanceClock(long millis) {
        // e.g. advanceClock(2000) makes a post delayed by 1500 ms due, and idle() then runs it.
        ShadowSystemClock.advanceBy(Duration.ofMillis(millis));
        idle();
    }

    private static boolean callInFlight() {
        return anyThread(thread -> thread.getName().startsWith("OkHttp http"));
    }

    private static boolean anyThread(Predicate<Thread> match) {
        // Climbing to the top thread group lets enumerate see the threads of every group, not only
        // the test thread's.
        ThreadGroup root = Thread.currentThread().getThreadGroup();
        while (root.getParent() != null) {
            root = root.getParent();
        }
        // activeCount is only an estimate and enumerate silently drops threads that don't fit, so
        // 16 spare slots cover threads started between the two calls.
        Thread[] threads = new Thread[root.activeCount() + 16];
        int count = root.enumerate(threads, true);
        for (int i = 0; i < count; i++) {
            if (match.test(threads[i])) {
                return true;
            }
        }
        return false;
    }

    /** Lets the app run for a while: replies that may or may not come (e.g. to show none came). */
    public static void idleFor(long millis) {
        long end = System.currentTimeMillis() + millis;
        // e.g. idleFor(50) idles the looper until the first check at or after 50 ms; millis must
        // stay below waitFor's 15-second deadline or the wait fails.
        waitFor("time to pass", () -> System.currentTimeMillis() >= end);
    }

    /** A session saved as the app saves it after a login, so the start logs in by itself. */
    protected void saveLogin(String phone, String password) {
        SharedPrefs prefs = SharedPrefs.getInstance();
        prefs.putBoolean("is_login", true);
        prefs.putString("username", phone);
        prefs.putString("password", password);
    }

    /** Starts the app at its launcher with the seeded user's saved session, once the user is loaded. */
    protected MainActivity startLoggedIn() {
        return startLoggedIn(PHONE, PASSWORD);
    }

    /** Starts the app at its launcher with this user's saved session, once the user is loaded. */
    protected MainActivity startLoggedIn(String phone, String password) {
        saveLogin(phone, password);
        MainActivity main = launch(MainActivity.class, null).get();
        // resetBackendAndApp nulled the user, so only this start's login can satisfy the wait.
        waitFor("the saved user to log in", () -> MainApplication.user != null);
        return main;
    }

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T next(Activity from) {
        // getNextStartedActivity removes the intent from the queue, so a second next() without a
        // new start fails.
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("no activity started from " + from.getClass().getSimpleName());
        }
        try {
            // The cast is unchecked, so the caller's T must match the started class.
            Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return launch(type, intent).get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Starts an activity as the system would, the stand-in answering only once its first layout is
     * done: the presenters fill the lists on OkHttp's threads, and a reply meanwhile would race it.
     */
    protected static <T extends Activity> ActivityController<T> launch(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        try {
            // setup runs create, start, resume and the first layout while this thread holds the
            // backend's monitor, which MallBackend needs before it answers.
            synchronized (MallBackend.shared()) {
                controller.setup();
            }
        } catch (IOException e) {
            // Only MallBackend.shared() declares the checked IOException here; it is rethrown
            // unchecked so callers need no throws clause.
            throw new UncheckedIOException(e);
        }
        return controller;
    }

    public static View root(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    /** The first visible text view under the root that shows this text, or null. */
    public static TextView find(View view, String text) {
        // A view that is not VISIBLE is skipped with its whole subtree, so hidden text never
        // matches.
        if (view.getVisibility() != View.VISIBLE) return null;
        // The whole text must equal the given one; String.valueOf turns a null text into "null"
        // instead of throwing.
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Clicks the nearest clickable view around the text view that shows this text. */
    public static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) fail("no view shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        // Clicks the first ancestor that has a click listener; e.g. a label inside a clickable row
        // clicks the row.
        v.performClick();
    }

    /** Taps the text as a finger would, then lets the app handle it. */
    public static void tap(View root, String text) {
        click(root, text);
        idleFor(50);
    }

    /** The edit fields under the root, in layout order. */
    public static List<EditText> edits(View root) {
        List<EditText> out = new ArrayList<>();
        if (root instanceof EditText) {
            out.add((EditText) root);
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(edits(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Types the values into the screen's edit fields, first to last. */
    public static void type(Activity activity, String... values) {
        List<EditText> fields = edits(root(activity));
        for (int i = 0; i < values.length; i++) {
            // Fields past the last value keep their text; more values than fields throws
            // IndexOutOfBoundsException.
            fields.get(i).setText(values[i]);
        }
    }

    /** The laid-out row of the list that shows this text, scrolling the list to it. */
    public static View row(RecyclerView list, String text) {
        for (int p = 0; p < list.getAdapter().getItemCount(); p++) {
            // RecyclerView only has child views for rows on screen, so each position is scrolled
            // to and laid out before its children are searched.
            list.scrollToPosition(p);
            waitFor("a layout", () -> !list.isLayoutRequested());
            for (int i = 0; i < list.getChildCount(); i++) {
                if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row shows " + text + " in " + texts(list));
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Opens a row of the "Me" tab and the screen it starts. */
    protected static <T extends Activity> T fromMe(MainActivity main, String row) {
        click(root(main), "Me");
        // Searching only inside the fragment tagged main_nav_my keeps the same text on another tab
        // from being clicked.
        click(main.getSupportFragmentManager().findFragmentByTag("main_nav_my").getView(), row);
        return next(main);
    }

    /** The texts of the visible text views under the root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** Puts one picture in the device's picture store, where the image picker looks. */
    protected static void pictureOnDevice(String path) {
        Gallery.picture = path;
        // Registering under the MediaStore authority makes resolver queries for media store URIs
        // reach Gallery.
        Robolectric.buildContentProvider(Gallery.class).create(android.provider.MediaStore.AUTHORITY);
    }

    /** The device's picture store, holding one picture. */
    public static class Gallery extends android.content.ContentProvider {
        static String picture;

        @Override public boolean onCreate() { return true; }
        /**
         * Every query, whatever its URI or selection, answers one row holding picture; columns
         * must name exactly one column or addRow throws.
         */
        @Override public android.database.Cursor query(android.net.Uri uri, String[] columns, String s, String[] a, String o) {
            android.database.MatrixCursor cursor = new android.database.MatrixCursor(columns);
            cursor.addRow(new Object[]{picture});
            return cursor;
        }
        @Override public String getType(android.net.Uri uri) { return null; }
        /**
         * Writes are ignored: insert returns null, and delete and update report zero rows.
         */
        @Override public android.net.Uri insert(android.net.Uri uri, android.content.ContentValues v) { return null; }
        @Override public int delete(android.net.Uri uri, String s, String[] a) { return 0; }
        @Override public int update(android.net.Uri uri, android.content.ContentValues v, String s, String[] a) { return 0; }
    }
}
