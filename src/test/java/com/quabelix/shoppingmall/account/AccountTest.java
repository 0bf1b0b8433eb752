/*
 * End-to-end checks of the account screens reached from the Me tab and from personal info, each
 * driving the real UI through AppTestBase. Tests wait on what the screen shows or on MallBackend's
 * records rather than sleeping. For screens started for a result, they hand the result back
 * themselves with returnResult, since the shadow framework does not deliver it. Form tests first
 * try invalid input and assert that no request reached the backend before sending a valid one.
 */
package com.quabelix.shoppingmall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

public class AccountTest extends AppTestBase {
    @Test
    public void favouritesPageAndOpenGoods() {
        // The second seeded account, whose favourites fill more than one page.
        MainActivity main = startLoggedIn("13900000000", "654321");
        Activity favourites = fromMe(main, "Favourite goods");
        RecyclerView list = favourites.findViewById(R.id.recycler_view);
        // A first page holds 10; after scrolling to the end, the count reaching 12 shows the list
        // fetched and appended the rest.
        waitFor("first page", () -> list.getAdapter().getItemCount() == 10);
        waitFor("a row on screen", () -> texts(list).contains("Nova Monitor 24"));
        // A scroll far past the end lands on the last row, where the list is expected to ask for
        // the next page.
        list.scrollBy(0, 100000);
        waitFor("second page", () -> list.getAdapter().getItemCount() == 12);
        waitFor("the last row on screen", () -> texts(list).contains("Acme Phone X"));
        click(list, "Acme Phone X");
        Intent detail = shadowOf(favourites).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods id travels as a String extra named id.
        assertEquals("1", detail.getStringExtra("id"));
    }
    /** Finishes a screen started for a result and hands its result back, as the system does. */
    static void returnResult(Activity from, Intent request, Activity finished) {
        assertTrue(finished.isFinishing());
        // receiveResult calls onActivityResult on from with the request code of the intent it
        // matches, plus the finished screen's result code and data.
        shadowOf(from).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void addressesAddEditAndDeleteFromMe() {
        MainActivity main = startLoggedIn();
        Activity addresses = fromMe(main, "Shipping addresses");
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        waitFor("the addresses", () -> texts(list).contains("Alice (office)"));

        ((ViewGroup) addresses.findViewById(R.id.rl_right)).getChildAt(0).performClick();
        // The first child of rl_right opens the add form; its intent is peeked before next(),
        // which removes it, because returnResult needs it to match the request code.
        Intent request = shadowOf(addresses).peekNextStartedActivityForResult().intent;
        Activity add = next(addresses);
        type(add, "Carol", "13700000000", "5 Lake Lane");
        click(root(add), "Save");
        waitFor("the add to finish", add::isFinishing);
        assertEquals("Add Address Success!", toast());
        // Without this the list screen never hears of the new address, since results are not
        // delivered automatically.
        returnResult(addresses, request, add);
        waitFor("the new address in the list", () -> texts(list).contains("Carol"));

        click(row(list, "Alice (office)"), "Edit");
        request = shadowOf(addresses).peekNextStartedActivityForResult().intent;
        Activity edit = next(addresses);
        // All three fields are retyped in order; the name is kept so the row can still be found by
        // it.
        type(edit, "Alice (office)", "13800000001", "300 Office Park");
        // Toggles the switch on this form, making the edited address the default.
        edit.findViewById(R.id.switch_button).performClick();
        click(root(edit), "Save");
        waitFor("the edit to finish", edit::isFinishing);
        returnResult(addresses, request, edit);
        waitFor("the edited address", () -> texts(list).contains("300 Office Park"));
        assertTrue(texts(row(list, "300 Office Park")).contains("Default"));
        // Exactly one default remains in the backend, so setting a new default cleared the old
        // one.
        assertEquals(1, backend.addresses("1").stream().filter(a -> a.is_default == 1).count());

        // The delete is then confirmed with the dialog's positive button.
        click(row(list, "Carol"), "Delete");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the deleted row to go", () -> !texts(list).contains("Carol"));
        assertEquals("Delete Success!", toast());
        // After adding one address and deleting it, the first user is back to two.
        assertEquals(2, backend.addresses("1").size());
    }

    @Test
    public void personalInfoUploadsAvatar() throws Exception {
        MainActivity main = startLoggedIn();
        click(root(main), "Me");
        main.findViewById(R.id.my_settings).performClick();
        Activity info = next(main);
        assertTrue(texts(root(info)).containsAll(java.util.Arrays.asList("Personal information", PHONE)));

        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        // A PNG from the app's own resources is copied to a temp file, so the picker hands the app
        // a real image file.
        java.nio.file.Files.copy(java.nio.file.Paths.get("src/main/res/drawable/shape_circle.png"), picture.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        pictureOnDevice(picture.getPath());
        // Storage permission is granted before the picker opens.
        shadowOf(info.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);

        click(root(info), "Avatar");
        android.app.AlertDialog picker = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Picks item 0 of the dialog and confirms with its positive button.
        shadowOf(picker).clickOnItem(0);
        picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The backend stores uploaded images under images/upload/, so the prefix shows the upload
        // reached it.
        waitFor("the upload", () -> backend.user("1").head_pic.startsWith("images/upload/"));
        // The app's session user must hold the same path the backend saved.
        waitFor("the session to take the new avatar", () -> backend.user("1").head_pic.equals(MainApplication.user.getHead_pic()));
        android.widget.ImageView avatar = (android.widget.ImageView) ((ViewGroup) find(root(info), "Avatar").getParent()).getChildAt(1);
        // A CircleDrawable shows the new avatar went through the image loader's circle displayer.
        assertTrue(avatar.getDrawable() instanceof com.nostra13.universalimageloader.core.display.CircleBitmapDisplayer.CircleDrawable);
    }


    /** Opens a row of personal info, reached from the "Me" tab's settings icon. */
    static Activity fromPersonalInfo(MainActivity main, String row) {
        click(root(main), "Me");
        main.findViewById(R.id.my_settings).performClick();
        Activity info = next(main);
        click(root(info), row);
        return next(info);
    }

    @Test
    public void changePasswordChecksRefusesAndTakesTheNewOne() {
        // Every check below reuses this form, and type overwrites all three fields each time.
        Activity form = fromPersonalInfo(startLoggedIn(), "Password");
        click(root(form), "Confirm");
        assertEquals("Please enter the current password", toast());
        type(form, PASSWORD, "abcdef", "abcdeg");
        click(root(form), "Confirm");
        assertEquals("The two new passwords differ", toast());
        type(form, PASSWORD, "", "");
        click(root(form), "Confirm");
        // Both new fields are empty but equal, and the emptiness check still catches them.
        assertEquals("Please enter a password", toast());
        idleFor(300);
        // No password request reached the backend while the form refused input.
        assertFalse(backend.calls().contains("password"));

        type(form, "wrong1", "abcdef", "abcdef");
        click(root(form), "Confirm");
        waitFor("the refusal", () -> "The old password is wrong".equals(toast()));
        // A refused change keeps the form open for another try.
        assertFalse(form.isFinishing());

        type(form, PASSWORD, "abcdef", "abcdef");
        click(root(form), "Confirm");
        waitFor("the change to finish", form::isFinishing);
        assertEquals("Change Password Success", toast());
        assertEquals("abcdef", backend.user("1").password);
        // The next start logs in by itself with the stored password.
        MainApplication.user = null;
        // The saved prefs only log in if the form stored the new password there.
        launch(MainActivity.class, null);
        waitFor("the next login", () -> MainApplication.user != null);
    }

    @Test
    public void changePhoneChecksRefusesAndChangesTheNumber() {
        Activity form = fromPersonalInfo(startLoggedIn(), "Phone");
        // Only two values are typed, so the third field stays empty.
        type(form, PHONE, "13700000000");
        click(root(form), "Confirm");
        assertEquals("Please enter the phone numbers", toast());
        type(form, PHONE, "13700000000", "13700000001");
        click(root(form), "Confirm");
        assertEquals("The two new phone numbers differ", toast());
        idleFor(300);
        // Neither refusal sent an edit_phone request.
        assertFalse(backend.calls().contains("edit_phone"));

        type(form, PHONE, "13900000000", "13900000000");
        click(root(form), "Confirm");
        // The number belongs to the second seeded account, so the backend refuses it.
        waitFor("the refusal", () -> "This phone number is already registered".equals(toast()));
        // The refusal left the stored number unchanged.
        assertEquals(PHONE, backend.user("1").mobile);

        type(form, PHONE, "13700000000", "13700000000");
        click(root(form), "Confirm");
        waitFor("the change to finish", form::isFinishing);
        assertEquals("Change Phone Success!", toast());
        assertEquals("13700000000", backend.user("1").mobile);
    }

    @Test
    public void contactUsShowsImageAndTexts() {
        MainActivity main = startLoggedIn();
        Activity contact = fromMe(main, "Contact us");
        assertTrue(texts(root(contact)).containsAll(java.util.Arrays.asList(
                "Contact us", "Fax：555-0100", "Telephone：555-0101", "Email：contact@shop.example")));
        // The top image shows the default picture until the "about" ad's image has loaded.
        android.widget.ImageView top = (android.widget.ImageView)
                ((ViewGroup) contact.findViewById(R.id.contacts_day_image).getParent().getParent()).getChildAt(0);
        // The top image is the first child of the grandparent of contacts_day_image;
        // getCreatedFromResId tells the launcher-icon default apart from the loaded picture, which
        // was not made from a resource.
        waitFor("the about image", () -> top.getDrawable() != null
                && shadowOf(top.getDrawable()).getCreatedFromResId() != R.mipmap.ic_launcher);
    }

    @Test
    public void lastAddressDeletedLeavesAnEmptyList() {
        // The second account has exactly one address, so deleting it empties the list.
        MainActivity main = startLoggedIn("13900000000", "654321");
        Activity addresses = fromMe(main, "Shipping addresses");
        RecyclerView list = addresses.findViewById(R.id.recycler_view);
        waitFor("the address", () -> texts(list).contains("Bob"));
        click(row(list, "Bob"), "Delete");
        ((android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog())
                .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        View refresh = addresses.findViewById(R.id.refresh_view);
        // Waits for both an empty list and the refresh view's Refreshed text, so the reload after
        // the delete has finished.
        waitFor("an empty list, refreshed", () -> list.getChildCount() == 0 && texts(refresh).contains("Refreshed"));
        assertTrue(backend.addresses("2").isEmpty());
    }
}
