/*
 * Tests the goods detail screen, launched directly with a goods id the way a goods row starts it.
 * The spec dialog is reached through dialog, and its taps go to the dialog's own window. The tests
 * check price and stock per spec combination, the count's limit at the stock, and that a missing
 * or out-of-stock combination is not sent. They also check the follow toggle with its icon, and
 * the search button.
 */
package com.quabelix.shoppingmall.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.quabelix.shoppingmall.view.activity.SearchActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Goods detail opened from a goods row (extra "id"), its spec dialog, cart, favourite and search. */
public class GoodsDetailTest extends DetailTestBase {

    private GoodsDetailActivity detail;

    /**
     * Logs in first, then starts the detail with the "id" extra and waits for the goods' name.
     */
    private View open(String goodsId, String name) {
        startLoggedIn();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class).putExtra("id", goodsId);
        detail = launch(GoodsDetailActivity.class, intent).get();
        View screen = detail.getWindow().getDecorView();
        waitFor("the goods", () -> texts(screen).contains(name));
        return screen;
    }

    private View dialog(View screen, String button) {
        tap(screen, button);
        // Returns the dialog's window, since its views are not under the detail screen.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    @Test
    public void chosenSpecGoesToTheCart() {
        View screen = open("1", "Acme Phone X");
        assertTrue(texts(screen).containsAll(List.of("2999.0", "Choose spec and count")));
        // The goods has two images in the slide pager.
        assertEquals(2, ((ViewPager) detail.findViewById(R.id.mImageSlides)).getAdapter().getCount());
        View specs = dialog(screen, "Choose spec and count");
        tap(specs, "Black");
        tap(specs, "64GB");
        // Black with 64GB shows price 2999.00 and stock 10. With 128GB the price is 3099.00 and
        // stock 15, and two + presses from 1 make the count 3.
        waitFor("the first combination's price and stock", () -> texts(specs).containsAll(List.of("price:2999.00", "store:10")));
        tap(specs, "128GB");
        tap(specs, "+");
        tap(specs, "+");
        waitFor("the combination's price and stock", () -> texts(specs).containsAll(List.of("price:3099.00", "store:15", "3")));
        tap(specs, "Add to Cart");
        waitFor("the cart screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
        // The cart line must hold the chosen combination as spec key "1_4" with count 3.
        assertTrue(backend.cart("1").stream().anyMatch(l -> l.goods_id.equals("1") && l.spec_key.equals("1_4") && l.goods_num == 3));
    }

    @Test
    public void favouriteTurnsOnAndOffAndSearchOpens() {
        View screen = open("3", "Orbit One");
        // The icon switches between two drawables as the backend's favourite set gains and loses
        // the goods.
        assertEquals(R.drawable.goods_btn_iconfollow_1, followIcon(screen));
        tap(screen, "Follow");
        waitFor("followed", () -> backend.favourites("1").contains("3"));
        assertEquals("Follow Goods Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.goods_btn_iconfollow_2x, followIcon(screen));
        tap(screen, "Follow");
        waitFor("unfollowed", () -> !backend.favourites("1").contains("3"));
        assertEquals("Remove Follow Goods Success!", ShadowToast.getTextOfLatestToast());
        assertEquals(R.drawable.goods_btn_iconfollow_1, followIcon(screen));

        ((ViewGroup) detail.findViewById(R.id.rl_right)).getChildAt(0).performClick();
        assertEquals(SearchActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
    }

    /** The drawable the Follow button shows above its text. */
    private static int followIcon(View screen) {
        // Index 1 of the compound drawables is the top one.
        return shadowOf(find(screen, "Follow").getCompoundDrawables()[1]).getCreatedFromResId();
    }

    @Test
    public void countStopsAtTheStock() {
        View screen = open("9", "Nova Desk Pro");
        View buy = dialog(screen, "Buy Now");
        for (int i = 0; i < 10; i++) tap(buy, "+");
        // Ten + presses stop at the stock, 8, and that count is what the cart receives.
        waitFor("the stock as the limit", () -> texts(buy).containsAll(List.of("store:8", "8", "Confirm")));
        tap(buy, "Confirm");
        waitFor("the cart screen", () -> shadowOf(detail).peekNextStartedActivity() != null);
        assertEquals(8, backend.cart("1").stream().filter(l -> l.goods_id.equals("9")).findFirst().get().goods_num);
    }

    @Test
    public void incompleteOrOutOfStockCombinationIsNotSent() {
        View screen = open("14", "Zephyr Hoodie");
        View specs = dialog(screen, "Add to Cart");
        tap(specs, "Red");
        tap(specs, "Red");
        // A second tap on Red clears it, leaving its text black.
        assertEquals(detail.getResources().getColor(R.color.black), find(specs, "Red").getCurrentTextColor());
        tap(specs, "M");
        tap(specs, "Confirm");
        // With only a size chosen, Confirm sends nothing. The pause gives any request time to
        // reach the backend before the final check.
        idleFor(500);
        tap(specs, "Blue");
        tap(specs, "L");
        waitFor("no stock for Blue L", () -> texts(specs).contains("store:0"));
        tap(specs, "Confirm");
        // Blue L has stock 0, so Confirm shows the shortage toast instead of adding to the cart.
        assertEquals("Inventory shortage", ShadowToast.getTextOfLatestToast());
        idleFor(500);
        assertFalse(backend.calls().contains("addcart"));
    }
}
