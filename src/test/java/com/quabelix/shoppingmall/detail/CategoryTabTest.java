/*
 * Tests the category tab's goods list against the test backend, reached through openCategoryTab,
 * which waits for the newest goods. One test sorts by price, then opens the end drawer and filters
 * by brand, category and minimum price. It then adds a row to the cart and opens a row's detail.
 * The other test checks that after leaving the tab and coming back, the next page loads in the
 * same price order.
 */
package com.quabelix.shoppingmall.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;

/** The category tab's goods list, its sort bar, filter drawer and add to cart. */
public class CategoryTabTest extends DetailTestBase {

    private MainActivity main;
    /**
     * The category fragment's root view, which is also the drawer.
     */
    private View tab;

    private void openCategoryTab() {
        main = startLoggedIn();
        tap(main.getWindow().getDecorView(), "Category");
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("main_nav_list");
        tab = list.getView();
        waitFor("the newest goods", () -> texts(tab).contains("Hearth Clock"));
    }

    @Test
    public void sortFilterAndAddToCart() {
        openCategoryTab();
        tap(tab, "Price");
        // The first text in the list must be the cheapest goods' name.
        waitFor("the cheapest goods first", () -> texts(tab.findViewById(R.id.list_recycler)).get(0).equals("Stride Socks"));

        tap(tab, "screen");
        DrawerLayout drawer = (DrawerLayout) tab;
        // The drawer slides open by animation, so frames are drawn until it reports open.
        animateUntil(main.getWindow().getDecorView(), () -> drawer.isDrawerOpen(Gravity.END));
        View filter = tab.findViewById(R.id.list_content);
        assertTrue(texts(filter).containsAll(Arrays.asList("Acme", "Nova", "Zephyr", "Stride", "Hearth", "Orbit",
                "Phones", "Computers", "Clothing", "Shoes", "Home")));
        tap(filter, "Acme");
        tap(filter, "Phones");
        assertEquals(main.getResources().getColor(R.color.color_text_black), find(filter, "Acme").getCurrentTextColor());
        // Selection shows as colour: the chosen brand is black and the others stay deep gray.
        assertEquals(main.getResources().getColor(R.color.color_text_gray_deep), find(filter, "Nova").getCurrentTextColor());
        // The only empty text in the drawer is the minimum price field. With 1500, Acme and
        // Phones, two goods remain, still in ascending price from the earlier Price tap.
        find(filter, "").setText("1500");
        tap(filter, "Confirm");
        waitFor("Acme phones from 1500", () -> texts(tab.findViewById(R.id.list_recycler))
                .equals(Arrays.asList("Acme Tablet 10", "1999.0", "Favourite", "Add to cart",
                        "Acme Phone X", "2999.0", "Favourite", "Add to cart")));

        tap(tab.findViewById(R.id.list_recycler), "Add to cart");
        waitFor("the cart screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // The first Add to cart belongs to Acme Tablet 10, which must land in the cart as goods id
        // 5.
        assertTrue(backend.cart("1").stream().anyMatch(line -> line.goods_id.equals("5")));

        tap(tab.findViewById(R.id.list_recycler), "Acme Phone X");
        GoodsDetailActivity detail = next(main);
        // Tapping a row's name opens the detail with that goods' id.
        assertEquals("1", detail.getIntent().getStringExtra("id"));
    }

    @Test
    public void nextPageKeepsTheSortAfterTheTabIsShownAgain() {
        openCategoryTab();
        tap(tab, "Price");
        waitFor("the cheapest goods first", () -> texts(tab).contains("Stride Socks"));
        tap(main.getWindow().getDecorView(), "Home");
        tap(main.getWindow().getDecorView(), "Category");
        // A second get_brand call shows the tab reloaded its filter tags after being shown again.
        waitFor("the filter tags again", () -> Collections.frequency(backend.calls(), "get_brand") == 2);
        RecyclerView rows = tab.findViewById(R.id.list_recycler);
        rows.scrollBy(0, 100000);
        waitFor("the second page", () -> rows.getAdapter().getItemCount() == 20);
        rows.scrollToPosition(10);
        // Row 11 must be Hearth Kettle, which holds only if the second page was fetched in the
        // price order.
        waitFor("row 11", () -> texts(rows).contains("Hearth Kettle"));
    }
}
