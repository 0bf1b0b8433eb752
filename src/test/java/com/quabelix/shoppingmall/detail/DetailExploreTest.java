package com.quabelix.shoppingmall.detail;

import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

public class DetailExploreTest extends AppTestBase {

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

    static void click(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
    }

    @Test
    public void explore() {
        MainActivity main = startLoggedIn();
        click(main.getWindow().getDecorView(), "Category");
        Fragment list = main.getSupportFragmentManager().findFragmentByTag("main_nav_list");
        idleFor(3000);
        System.out.println("LIST: " + texts(list.getView()));
        System.out.println("CALLS: " + backend.calls());
        click(list.getView(), "Price");
        idleFor(2000);
        System.out.println("LIST2: " + texts(list.getView()));
        click(list.getView(), "screen");
        idleFor(1000);
        System.out.println("LIST3: " + texts(list.getView()));
        System.out.println("CALLS: " + backend.calls());
    }
}
