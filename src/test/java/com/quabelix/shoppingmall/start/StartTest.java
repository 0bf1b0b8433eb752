/*
 * Covers app start, login, registration, the forgotten-password form and the "me" tab through
 * Robolectric. The tests drive screens by their visible text and read results from SharedPrefs,
 * MainApplication.user, toasts, started intents and the backend's call log. Bottom tabs are
 * reached by index in main_nav_bar (0 home, 1 category, 2 cart, 3 me), and fragments by the tag
 * kept in a string resource.
 */
package com.quabelix.shoppingmall.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.view.activity.ForgetActivity;
import com.quabelix.shoppingmall.view.activity.LoginActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;
import com.quabelix.shoppingmall.view.activity.RegisterActivity;
import com.quabelix.shoppingmall.view.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The start, login, register, forgotten password form and the my tab. */
public class StartTest extends AppTestBase {

    @Test
    public void startAsksForLoginThenSwitchesTabsAndLeavesOnSecondBack() {
        MainActivity main = launch(MainActivity.class, null).get();
        // Without a saved login, MainActivity first starts LoginActivity for a result.
        LoginActivity login = next(main);
        type(login, PHONE, PASSWORD);
        tap(root(login), "Log in");
        waitFor("the login to finish", login::isFinishing);
        assertTrue(SharedPrefs.getInstance().getBoolean("is_login"));
        // Robolectric does not pass results back between activities by itself, so the login's
        // result code is delivered to main by hand, using the intent main started for a result.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent, shadowOf(login).getResultCode(), null);
        waitFor("the home tab", () -> texts(main.getWindow().getDecorView()).contains("Hearth Lamp"));
        // The first five texts are the title bar's "Home" followed by the four tab labels.
        assertEquals(Arrays.asList("Home", "Home", "Category", "Cart", "Me"), texts(main.getWindow().getDecorView()).subList(0, 5));

        tap(main, 1);
        assertEquals("Category", texts(main.getWindow().getDecorView()).get(0));
        // Switching tabs hides the other fragments rather than removing them, so their views and
        // state survive.
        assertFalse(fragment(main, R.string.main_nav_list).isHidden());
        assertTrue(fragment(main, R.string.main_nav_home).isHidden());

        ((ViewGroup) main.findViewById(R.id.rl_right)).getChildAt(0).performClick();
        // The click just above, on the first child of rl_right, is the title bar's search icon.
        assertEquals(SearchActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // Leaving takes two Back presses: the first only shows the toast, and the process is
        // killed only on the second.
        main.onBackPressed();
        assertEquals("Press Back once more to exit the application", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        main.onBackPressed();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void afterLogoutTheCartTabOpensLoginAndKeepsTheHomeTab() {
        // A saved login lets MainActivity sign in without the login screen; the test waits until
        // MainApplication.user is set.
        saveLogin(PHONE, PASSWORD);
        ActivityController<MainActivity> start = launch(MainActivity.class, null);
        MainActivity main = start.get();
        waitFor("the saved user to log in", () -> MainApplication.user != null);
        tap(main, 3);
        fragment(main, R.string.main_nav_my).getView().findViewById(R.id.my_settings).performClick();
        Activity info = next(main);
        tap(root(info), "Log out");
        assertTrue(info.isFinishing());
        // Pausing and resuming makes main react to the logout when the user returns from the info
        // screen.
        start.pause().resume();
        assertFalse(fragment(main, R.string.main_nav_home).isHidden());

        // After logout, the cart tab opens the login screen instead of switching. The home label
        // keeps its selected colour, the home fragment stays shown and the cart fragment stays
        // hidden.
        tap(main, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TextView homeLabel = (TextView) ((ViewGroup) tab(main, 0)).getChildAt(1);
        assertEquals(main.getResources().getColor(R.color.home_title_section_color), homeLabel.getCurrentTextColor());
        assertFalse(fragment(main, R.string.main_nav_home).isHidden());
        assertTrue(fragment(main, R.string.main_nav_cart).isHidden());
    }

    @Test
    public void loginChecksFieldsAndShowsTheServersRefusal() {
        LoginActivity login = launch(LoginActivity.class, null).get();
        tap(root(login), "Log in");
        assertEquals("Please enter your user name", ShadowToast.getTextOfLatestToast());
        // An empty form is refused in the app itself, so no request reaches the backend.
        assertTrue(backend.calls().isEmpty());

        type(login, PHONE, "nope");
        tap(root(login), "Log in");
        // A wrong password is refused by the server: the toast shows its message, the login screen
        // stays open, is_login stays false and no user is set.
        waitFor("the refusal", () -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertFalse(SharedPrefs.getInstance().getBoolean("is_login"));
        assertNull(MainApplication.user);
    }

    @Test
    public void registerPicksAZoneAndCreatesTheUser() {
        LoginActivity login = launch(LoginActivity.class, null).get();
        tap(root(login), "Register now");
        RegisterActivity register = next(login);
        View form = register.getWindow().getDecorView();
        // Tapping the zone label "780" opens a dialog; picking "403" must close it and replace the
        // label, leaving exactly three texts on the form.
        tap(form, "780");
        Dialog zones = ShadowDialog.getLatestDialog();
        tap(zones.getWindow().getDecorView(), "403");
        assertFalse(zones.isShowing());
        assertEquals(Arrays.asList("REGISTER", "403", "Register"), texts(form));

        // Mismatched passwords are refused in the app; the call log below holds only two user_reg
        // entries, which shows this attempt was never sent.
        type(register, PHONE, "new@example.com", "abc123", "abc12");
        tap(form, "Register");
        assertEquals("The two passwords do not match", ShadowToast.getTextOfLatestToast());
        type(register, PHONE, "new@example.com", "abc123", "abc123");
        tap(form, "Register");
        // The test's PHONE already belongs to an account, so the server refuses it.
        waitFor("the refusal", () -> "This phone number is already registered".equals(ShadowToast.getTextOfLatestToast()));

        type(register, "13700000000", "new@example.com", "abc123", "abc123");
        tap(form, "Register");
        waitFor("the registration", register::isFinishing);
        assertEquals("Registration is successful. Please login again.", ShadowToast.getTextOfLatestToast());
        assertEquals("new@example.com", backend.user("13700000000").email);
        // The two calls are the refused attempt and the successful one.
        assertEquals(Arrays.asList("user_reg", "user_reg"), backend.calls());

        // Registration only finishes its own screen and returns to a login screen that is still
        // open, where the new number can log in.
        assertFalse(login.isFinishing());
        type(login, "13700000000", "abc123");
        tap(root(login), "Log in");
        waitFor("the login", login::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("13700000000", MainApplication.user.getMobile());
    }

    @Test
    public void forgetFormSwitchesBetweenPhoneAndEmail() {
        LoginActivity login = launch(LoginActivity.class, null).get();
        tap(root(login), "Reset password");
        ForgetActivity forget = next(login);
        View form = forget.getWindow().getDecorView();
        EditText account = edits(form).get(0);
        assertEquals("Phone number", account.getHint().toString());
        // Phone mode uses the phone input type; tapping "By email" swaps the hint, the input type
        // and the colours of the two mode labels.
        assertEquals(InputType.TYPE_CLASS_PHONE, account.getInputType());

        tap(form, "By email");
        assertEquals("Email address", account.getHint().toString());
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS, account.getInputType());
        assertEquals(forget.getResources().getColor(R.color.red), find(form, "By email").getCurrentTextColor());
        assertEquals(forget.getResources().getColor(R.color.xml_ghost_white), find(form, "By phone").getCurrentTextColor());
    }

    @Test
    public void myTabShowsTheAvatarAndOpensEachScreen() {
        MainActivity main = startLoggedIn();
        tap(main, 3);
        assertEquals("My account", texts(main.getWindow().getDecorView()).get(0));
        View my = fragment(main, R.string.main_nav_my).getView();
        // The avatar must have a drawable once the tab shows.
        assertNotNull(((android.widget.ImageView) my.findViewById(R.id.my_avatar)).getDrawable());

        // Each row gives the label to tap, the expected activity's short name with
        // ".view.activity." removed, and the expected "type" extra. -1 is also the default passed
        // to getIntExtra, so a -1 row passes whether the extra is -1 or missing.
        String[][] links = {{"My orders: all", "MyOrderActivity", "-1"}, {"To pay", "MyOrderActivity", "1"},
                {"To receive", "MyOrderActivity", "2"}, {"To evaluate", "MyOrderActivity", "3"},
                {"Favourite goods", "CollectionActivity", "-1"}, {"Points mall", "IntegralActivity", "-1"},
                {"Shipping addresses", "AddressActivity", "-1"}, {"My collection", "CollectionActivity", "-1"},
                {"Contact us", "ContactsUsActivity", "-1"}, {"Videos", "VideoListActivity", "-1"}};
        for (String[] link : links) {
            tap(my, link[0]);
            Intent opened = shadowOf(main).getNextStartedActivity();
            // The label is the assertion message, so a failure names the link that opened the
            // wrong screen.
            assertEquals(link[0], link[1], opened.getComponent().getShortClassName().replace(".view.activity.", ""));
            assertEquals(link[0], Integer.parseInt(link[2]), opened.getIntExtra("type", -1));
        }
        my.findViewById(R.id.my_settings).performClick();
        assertEquals(".view.activity.PersonalInfoActivity", shadowOf(main).getNextStartedActivity().getComponent().getShortClassName());
    }

    private static View tab(MainActivity main, int index) {
        return ((ViewGroup) main.findViewById(R.id.main_nav_bar)).getChildAt(index);
    }

    /**
     * Idles after the click so the tab switch runs before the test reads the screen.
     */
    private static void tap(MainActivity main, int index) {
        tab(main, index).performClick();
        idle();
    }

    /**
     * The fragment tag is the text of a string resource, resolved through main.
     */
    private static android.support.v4.app.Fragment fragment(MainActivity main, int tag) {
        return main.getSupportFragmentManager().findFragmentByTag(main.getString(tag));
    }
}
