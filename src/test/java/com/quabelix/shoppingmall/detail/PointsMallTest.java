/*
 * Tests the points mall opened from the my tab against the test backend. The default list shows
 * goods with their exchange counts. Sorting by points reorders the rows, a row's button adds the
 * goods to the cart, and tapping a row's name opens the goods detail.
 */
package com.quabelix.shoppingmall.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.GoodsDetailActivity;
import com.quabelix.shoppingmall.view.activity.IntegralActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

import java.util.List;

/** The points mall from the my tab, sorted by count or points, exchange through the cart. */
public class PointsMallTest extends DetailTestBase {

    @Test
    public void sortByPointsAndExchange() {
        MainActivity main = startLoggedIn();
        tap(main.getWindow().getDecorView(), "Me");
        tap(main.getSupportFragmentManager().findFragmentByTag("main_nav_my").getView(), "Points mall");
        IntegralActivity mall = next(main);
        View screen = mall.getWindow().getDecorView();
        // By default the rows show Stride Socks with 30 and Hearth Mug with 40.
        waitFor("the most exchanged goods", () -> texts(screen).containsAll(List.of("Stride Socks", "30", "Hearth Mug", "40")));

        tap(screen, "By points");
        // The first nine texts are three rows of name, points and button, in ascending points: 30,
        // 40, 50.
        waitFor("the cheapest in points first", () -> texts(mall.findViewById(R.id.recycler))
                .subList(0, 9).equals(List.of("Stride Socks", "30", "Add to cart", "Hearth Mug", "40", "Add to cart",
                        "Orbit Charger", "50", "Add to cart")));
        // The active sort shows in the theme colour and the other in gray.
        assertEquals(mall.getResources().getColor(R.color.colorTheme), find(screen, "By points").getCurrentTextColor());
        assertEquals(mall.getResources().getColor(R.color.common_txt_gray), find(screen, "By quantity").getCurrentTextColor());

        tap(mall.findViewById(R.id.recycler), "Add to cart");
        waitFor("the cart screen", () -> shadowOf(mall).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), shadowOf(mall).getNextStartedActivity().getComponent().getClassName());
        // The first row's Add to cart, Stride Socks, must reach the cart as goods id 24.
        assertTrue(backend.cart("1").stream().anyMatch(line -> line.goods_id.equals("24")));

        tap(mall.findViewById(R.id.recycler), "Orbit Charger");
        Activity detail = next(mall);
        assertEquals(GoodsDetailActivity.class, detail.getClass());
        // Opening Orbit Charger starts the goods detail with its id, 6.
        assertEquals("6", detail.getIntent().getStringExtra("id"));
    }
}
