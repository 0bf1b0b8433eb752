/*
 * Tests the my orders screen, opened from the my tab's entries, against the test backend's orders.
 * It covers paying, deleting and confirming receipt, with the order states checked in the backend.
 * It also covers a tab switch made while the list scrolls, and the goods and favourite rows. The
 * logistics screen and the evaluate form are checked too: the form refuses a submit until a rank
 * and text are given, and it can attach a picture.
 */
package com.quabelix.shoppingmall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.backend.MallData;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.EvaluateActivity;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.quabelix.shoppingmall.view.activity.LogisticsActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;
import com.quabelix.shoppingmall.view.activity.MyOrderActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;

/** My orders, logistics and evaluate. */
public class OrdersTest extends AppTestBase {

    /**
     * Set when my orders opens; read for the screens it starts.
     */
    private MyOrderActivity orders;

    /** My orders as the my tab's entry opens it, once its first order shows. */
    private View openOrders(String entry, String shown) {
        MainActivity main = startLoggedIn();
        click(root(main), "Me");
        View my = main.getSupportFragmentManager().findFragmentByTag("main_nav_my").getView();
        click(my, entry);
        orders = next(main);
        View root = root(orders);
        // The awaited text doubles as the wait's label.
        waitFor(shown, () -> texts(root).contains(shown));
        return root;
    }

    @Test
    public void payDeleteAndConfirmReceipt() {
        View root = openOrders("To pay", "Pay");
        assertTrue(texts(root).containsAll(Arrays.asList("Nova Book 15", "$5699.00", "×1")));
        // Paying moves order 1001 to "waitsend" in the backend.
        click(root, "Pay");
        waitFor("the payment", () -> "waitsend".equals(backend.order("1001").state));
        // The paid tab reloads a second after the payment.
        waitFor("the tab reloaded", () -> {
            // Each check moves the clock 100 ms, so the delayed reload runs within the wait and
            // the to-pay tab shows its empty text.
            advanceClock(100);
            return texts(root).contains("Payment is Empty~");
        });
        click(root, "Consignment");
        waitFor("the paid orders", () -> texts(root).contains("Nova Book 15"));
        // The paid order 1001 is under Consignment. Deleting it removes it from the backend, and
        // the reloaded tab still shows the other paid order.
        click(root, "Delete");
        waitFor("the tab reloaded", () -> backend.order("1001") == null && !texts(root).contains("Nova Book 15") && texts(root).contains("Nova Monitor 24"));
        click(root, "Received");
        waitFor("the shipped order", () -> texts(root).contains("Confirm receipt"));
        assertTrue(texts(root).containsAll(Arrays.asList("Hearth Mug", "×3", "87.00")));
        // Confirming receipt of the shipped order 1003 must set it to "finished" and leave the
        // Received tab empty.
        click(root, "Confirm receipt");
        waitFor("the tab reloaded", () -> texts(root).contains("Received is Empty~"));
        assertEquals("Confirm Success!", ShadowToast.getTextOfLatestToast());
        assertEquals("finished", backend.order("1003").state);
    }

    @Test
    public void tabSwitchedWhileOrdersShowLetsTheListScroll() {
        // Logs in as the second user, whose to-pay list holds Stride Trail.
        MainActivity main = startLoggedIn("13900000000", "654321");
        orders = fromMe(main, "To pay");
        View root = root(orders);
        RecyclerView list = orders.findViewById(R.id.my_order_list);
        waitFor("the orders", () -> texts(root).contains("Stride Trail"));
        // The tab's orders are held back until the list has scrolled.
        synchronized (backend) {
            click(root, "Consignment");
            // The tab switch and the scroll both happen while the test holds the backend's
            // monitor.
            list.scrollBy(0, 10000);
        }
        // Once released, the list must settle at two items, and the empty-tab text must be among
        // its rows.
        waitFor("the tab's reply", () -> list.getAdapter().getItemCount() == 2);
        row(list, "Consignment is Empty~");
    }

    @Test
    public void goodsRowAndFavouriteBuy() {
        View root = openOrders("To pay", "Pay");
        click(root, "Nova Book 15");
        Intent detail = shadowOf(orders).getNextStartedActivity();
        assertEquals(GoodsDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The goods row opens the goods detail with the row's goods id, 8 for Nova Book 15.
        assertEquals("8", detail.getStringExtra("id"));
        waitFor("the favourites", () -> texts(root).contains("Zephyr Jacket"));
        // The button is searched under the name's parent, so the Add to cart tapped is the one in
        // the Zephyr Jacket row.
        click((View) find(root, "Zephyr Jacket").getParent(), "Add to cart");
        waitFor("the cart screen", () -> shadowOf(orders).peekNextStartedActivity() != null);
        CartActivity cart = next(orders);
        waitFor("the cart lines", () -> texts(root(cart)).contains("Zephyr Jacket"));
        // The favourite was added as goods id 16 in the user's cart.
        assertTrue(backend.cart("1").stream().anyMatch(l -> l.goods_id.equals("16")));
        // Every line is selected: the select-all view shows it, the settle button keeps no icon.
        TextView selectAll = find(root(cart), "Select all");
        assertEquals(R.drawable.white_oval_bg, shadowOf(selectAll.getCompoundDrawables()[0]).getCreatedFromResId());
        assertNull(find(root(cart), "Settle").getCompoundDrawables()[0]);
    }

    @Test
    public void logisticsTimeline() {
        View root = openOrders("To receive", "Logistics");
        click(root, "Logistics");
        LogisticsActivity logistics = next(orders);
        // The timeline shows each time split into date and clock, and the status texts as the
        // backend sends them.
        assertTrue(texts(root(logistics)).containsAll(Arrays.asList("Logistics", "08-08", "13:16", "已签收", "派送中")));
    }

    @Test
    public void evaluateNeedsRankAndTextThenSubmits() {
        View root = openOrders("To receive", "Evaluate");
        click(root, "Evaluate");
        EvaluateActivity evaluate = next(orders);
        View screen = root(evaluate);
        TextView praise = find(screen, "Praise");
        // A submit with no rank and no text only shows the rank toast.
        click(screen, "Submit");
        assertEquals("Please Rank the Goods", ShadowToast.getTextOfLatestToast());
        click(screen, "Praise");
        waitFor("praise highlighted", () -> praise.getCurrentTextColor() == evaluate.getResources().getColor(R.color.red));
        // With Praise chosen, a submit without text still stops at a toast and never calls
        // add_comment.
        click(screen, "Submit");
        assertEquals("Please Input the Evaluate", ShadowToast.getTextOfLatestToast());
        assertFalse(backend.calls().contains("add_comment"));
        RecyclerView images = screen.findViewById(R.id.recycler_view);
        // An app drawable stands as the device's picture. The picker's first item and its positive
        // button attach it, so the image list grows to two items.
        pictureOnDevice(new File("src/main/res/drawable/apply_order_preview.png").getAbsolutePath());
        images.getChildAt(0).performClick();
        AlertDialog picker = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(picker).clickOnItem(0);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor("the picked image", () -> images.getAdapter().getItemCount() == 2 && images.getChildCount() == 2);
        edits(screen).get(0).setText("Sharp and bright");
        click(screen, "Submit");
        waitFor("the comment", () -> "Successful comments".equals(ShadowToast.getTextOfLatestToast()));
        // The newest comment on goods 12 must carry order 1002, rank 5 from Praise, and the typed
        // text.
        MallData.Comment comment = backend.comments("12").get(backend.comments("12").size() - 1);
        assertEquals("1002", comment.order_id);
        assertEquals(5, comment.goods_rank);
        assertEquals("Sharp and bright", comment.content);
    }
}
