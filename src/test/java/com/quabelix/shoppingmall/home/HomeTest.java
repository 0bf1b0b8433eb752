package com.quabelix.shoppingmall.home;

import android.support.v4.app.Fragment;

import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

public class HomeTest extends AppTestBase {

    @Test
    public void homeShowsGoods() {
        MainActivity main = startLoggedIn();
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_nav_home");
        idleFor(3000);
        System.out.println("HOME: " + texts(home.getView()));
        System.out.println("CALLS: " + backend.calls());
    }
}
