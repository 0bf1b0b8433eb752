package com.quabelix.shoppingmall.cart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

public class CartTest extends AppTestBase {

    /** Clicks the nearest clickable view around the text view that shows this text. */
    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(String.valueOf(((TextView) view).getText()))) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    public void cartTabShowsLines() {
        MainActivity main = startLoggedIn();
        click(main.getWindow().getDecorView(), "Cart");
        Fragment cart = main.getSupportFragmentManager().findFragmentByTag("main_nav_cart");
        waitFor("cart rows", () -> texts(cart.getView()).contains("Acme Phone X"));
        System.out.println(texts(cart.getView()));
    }
}
