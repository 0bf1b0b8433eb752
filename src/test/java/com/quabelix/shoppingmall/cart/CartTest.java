/*
 * Tests the cart tab against the test backend, which holds the logged-in user's cart as lines of
 * goods, count and selection. Each test reaches the cart through cartTab, which logs in and waits
 * for the seeded lines. One test changes counts, selection and lines, checking the backend state
 * and the shown total after each step. Another checks the refusals for an empty selection and for
 * too high a count. The last runs checkout: it picks another address, pays in the dialog, and
 * checks the stored order and the empty cart.
 */
package com.quabelix.shoppingmall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.backend.MallData;
import com.quabelix.shoppingmall.view.activity.AddressActivity;
import com.quabelix.shoppingmall.view.activity.ConfirmationOrderActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The cart tab, checkout and pay. */
public class CartTest extends AppTestBase {

    /**
     * Set by cartTab; read for the activity that Settle starts.
     */
    private MainActivity main;

    /** The cart tab of the started app, once its lines show. */
    private View cartTab() {
        main = startLoggedIn();
        click(root(main), "Cart");
        View cart = main.getSupportFragmentManager().findFragmentByTag("main_nav_cart").getView();
        waitFor("the cart lines", () -> texts(cart).contains("Hearth Pan"));
        return cart;
    }

    private View row(View cart, int i) {
        // Child i of the cart list. It matches line i here only because the list is never
        // scrolled.
        return ((RecyclerView) cart.findViewById(R.id.cart_price_listview)).getChildAt(i);
    }

    @Test
    public void cartTabChangesCountsSelectionAndLines() {
        View cart = cartTab();
        // Seeded lines: the phone at 2999.00 ×1 and the pan ×2, total 3257.00. So the pan line
        // adds 258 (3257 − 2999).
        assertTrue(texts(cart).containsAll(Arrays.asList("Acme Phone X", "2999.00", "1", "Hearth Pan", "2", "3", "3257.00")));
        click(row(cart, 0), "+");
        // One + takes the phone to 2, so the total is 2999 × 2 + 258 = 6256.00.
        waitFor("count 2 and the new total", () -> backend.cart("1").get(0).goods_num == 2 && texts(cart).contains("6256.00"));
        click(row(cart, 0), "-");
        click(row(cart, 0), "-");
        // Two presses down from 2 must stop at 1, not 0. The wait also counts three backend calls
        // named "cart" before the total is back at 3257.00.
        waitFor("the count floored at 1", () -> backend.calls().stream().filter("cart"::equals).count() == 3 && texts(cart).contains("3257.00"));
        assertEquals(1, backend.cart("1").get(0).goods_num);
        row(cart, 1).findViewById(R.id.cart_item_select).performClick();
        // With the pan unselected, only the phone's 2999.00 is left in the total.
        waitFor("the pan unselected", () -> backend.cart("1").get(1).selected == 0 && texts(cart).contains("2999.00"));
        click(cart, "Select all");
        waitFor("all selected", () -> backend.cart("1").get(1).selected == 1 && texts(cart).contains("3257.00"));
        row(cart, 1).findViewById(R.id.cart_item_delete).performClick();
        // After the delete only the phone remains, and Settle must start the order confirmation
        // screen.
        waitFor("the pan deleted", () -> backend.cart("1").size() == 1 && !texts(cart).contains("Hearth Pan") && texts(cart).contains("Acme Phone X"));
        click(cart, "Settle");
        assertEquals(ConfirmationOrderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void cartRefusalsAndNothingSelected() {
        View cart = cartTab();
        // With every line already selected, Select all clears them all, so the total shows 0.00.
        click(cart, "Select all");
        waitFor("none selected", () -> backend.cart("1").stream().allMatch(l -> l.selected == 0) && texts(cart).contains("0.00"));
        click(cart, "Settle");
        assertEquals("Choose at least one commodity purchase.", ShadowToast.getTextOfLatestToast());
        // Settle with nothing selected shows the toast and starts no screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        click(cart, "Select all");
        // Before each press the total must show the phone at count − 1. For example, n = 2 gives
        // 2999 × 1 + 258 = 3257.00, and n = 11 gives 2999 × 10 + 258 = 30248.00. The tenth press
        // asks for 11, which the backend refuses.
        for (int n = 2; n <= 11; n++) {
            // The lambda needs an effectively final copy of the loop counter.
            int count = n;
            waitFor("the total for " + (n - 1), () -> texts(cart).contains(String.format("%.2f", 2999.0 * (count - 1) + 258)));
            idleFor(100);
            click(row(cart, 0), "+");
        }
        waitFor("the server's refusal", () -> "Inventory shortage".equals(ShadowToast.getTextOfLatestToast()));
        // The refused press leaves the stored count at 10.
        assertEquals(10, backend.cart("1").get(0).goods_num);
    }

    @Test
    public void checkoutPicksAddressSubmitsAndPays() {
        View cart = cartTab();
        click(cart, "Settle");
        ConfirmationOrderActivity order = next(main);
        waitFor("the preview", () -> texts(root(order)).contains("Hearth Pan"));
        // The preview shows the default address, both lines and the total 3257.
        assertTrue(texts(root(order)).containsAll(Arrays.asList("Alice", "1 Market Street, Springfield", "Acme Phone X", "×1", "$2999.00", "×2", "$ 3257.0")));
        click(root(order), "Modify");
        // Peeking leaves the intent queued, so next(order) can still start the address screen. The
        // same intent is used later as the request when the result is handed back.
        Intent pick = shadowOf(order).peekNextStartedActivity();
        assertTrue(pick.getBooleanExtra("select", false));
        AddressActivity addresses = next(order);
        waitFor("the addresses", () -> texts(root(addresses)).contains("Alice (office)"));
        click(root(addresses), "Alice (office)");
        assertTrue(addresses.isFinishing());
        // The address screen finishes with a result. The test passes its result code and intent to
        // the order screen, as the system would on return.
        shadowOf(order).receiveResult(pick, shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        waitFor("the picked address", () -> texts(root(order)).contains("200 Office Park, Springfield"));
        click(root(order), "Buy");
        waitFor("the payment dialog", () -> ShadowDialog.getLatestDialog() != null);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the purchase", () -> "Purchase success!".equals(ShadowToast.getTextOfLatestToast()));
        // The placed order must be paid ("waitsend") and carry address id 2, the office address
        // that was picked. The cart must be empty, and the order screen must go back to the main
        // screen and finish.
        MallData.Order placed = backend.orders("1").get(0);
        assertEquals("waitsend", placed.state);
        assertEquals("2", placed.address_id);
        assertTrue(backend.cart("1").isEmpty());
        assertEquals(MainActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
        assertTrue(order.isFinishing());
    }
}
