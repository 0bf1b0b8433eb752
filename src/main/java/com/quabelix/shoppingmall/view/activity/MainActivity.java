/*
 * Runs the app's four-tab main screen: a bottom navigation bar of four bound items above a
 * container that holds four fragments. The fragments are added once and then shown or hidden,
 * never replaced. onCreate assigns the bindings, builds the presenter and, only when
 * LoginChecker.requireLogin returns true, runs the setup sequence initNavigation, loadUserData,
 * addFragments, showFragment(home). Otherwise the same sequence runs from onActivityResult on
 * request code 1 with RESULT_OK. onNavClick resets every tab to gray, highlights the tapped one,
 * switches fragments through showFragment and updates the title. currentFragment and lastNavView
 * carry the visible fragment and last tapped tab between these calls.
 */
package com.quabelix.shoppingmall.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.Toast;

import com.quabelix.shoppingmall.MainApplication;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.base.AbsBaseActivity;
import com.quabelix.shoppingmall.common.widget.ToastUtil;
import com.quabelix.shoppingmall.databinding.MultiItemBinding;
import com.quabelix.shoppingmall.helper.LoginChecker;
import com.quabelix.shoppingmall.helper.SharedPrefs;
import com.quabelix.shoppingmall.helper.UiThread;
import com.quabelix.shoppingmall.model.NavModel;
import com.quabelix.shoppingmall.presenter.MainPresenter;
import com.quabelix.shoppingmall.handler.ClickMarkerListener;
import com.quabelix.shoppingmall.handler.NavClickListener;
import com.quabelix.shoppingmall.view.ShareView;
import com.quabelix.shoppingmall.view.fragment.HomeFragment;
import com.quabelix.shoppingmall.view.fragment.ListFragment;
import com.quabelix.shoppingmall.view.fragment.MyFragment;
import com.quabelix.shoppingmall.view.fragment.ShoppingCartFragment;

public class MainActivity extends AbsBaseActivity<MultiItemBinding,MainPresenter> implements ShareView, ClickMarkerListener, NavClickListener {

    /**
     * Set by the first back press and cleared by a runnable posted 2000 ms later; a back press
     * while it is true ends the process.
     */
    private boolean backPressed;
    private FragmentManager fragmentManager;
    /**
     * Root view of the tab last handled by onNavClick; a login-guarded tab tapped while logged out
     * re-runs onNavClick with it to restore the previous highlight.
     */
    private View lastNavView;
    /**
     * Null until the first showFragment call, which then only shows the target without hiding
     * anything.
     */
    private Fragment currentFragment;
    /**
     * addFragments reuses this if it is already set, otherwise starts it; showFragment always
     * begins a new one because a committed FragmentTransaction cannot be committed again.
     */
    private FragmentTransaction fragmentTransaction;

    /**
     * Each fragment is added under the tag of its nav string so showFragment can look it up by
     * that tag. Every fragment except home is hidden; home is added last and left visible.
     * commitNowAllowingStateLoss runs the transaction synchronously, so the showFragment call that
     * follows in the setup sequence already finds the fragments by tag.
     */
    private void addFragments() {
        if(fragmentTransaction == null) {
            fragmentTransaction = fragmentManager.beginTransaction();
        }

        MyFragment myFragment = new MyFragment();
        fragmentTransaction.add(R.id.fragment_container_framelayout, myFragment, getString(R.string.main_nav_my));
        fragmentTransaction.hide(myFragment);

        ShoppingCartFragment cartFragment = new ShoppingCartFragment();
        fragmentTransaction.add(R.id.fragment_container_framelayout, cartFragment, getString(R.string.main_nav_cart));
        fragmentTransaction.hide(cartFragment);

        ListFragment listFragment = new ListFragment();
        fragmentTransaction.add(R.id.fragment_container_framelayout, listFragment, getString(R.string.main_nav_list));
        fragmentTransaction.hide(listFragment);

        HomeFragment homeFragment = new HomeFragment();
        fragmentTransaction.add(R.id.fragment_container_framelayout, homeFragment, getString(R.string.main_nav_home));

        fragmentTransaction.commitNowAllowingStateLoss();
    }

    /**
     * User info is requested from the presenter only when the "is_login" preference is true;
     * otherwise nothing is loaded.
     */
    protected void loadUserData() {
        if(SharedPrefs.getInstance().getBoolean("is_login")) {
            model.loadUserInfo();
        }
    }

    @Override
    public void showMessage(String ret_msg) {

    }

    @Override
    public void onResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    /**
     * Sets up the title bar for the home tab, search icon on the right and no back button. Builds
     * four NavModel objects with home highlighted (blue icon, title color) and the others gray.
     * Binds each model to its nav item with this activity as the click handler, and records home's
     * root as lastNavView.
     */
    protected void initNavigation() {
        titleModel.setTitle(getString(R.string.main_nav_home_title));
        titleModel.setShowBack(View.INVISIBLE);
        titleModel.setShowRightImage(View.VISIBLE);
        titleModel.setRightImage(getResources().getDrawable(R.mipmap.ic_search_gray));
        bindTitle();
        // New NavModel objects are created on every call, and onActivityResult can call this
        // again, so the bindings below are reattached to the new objects each time.
        model.mainModel.home = new NavModel();
        model.mainModel.list = new NavModel();
        model.mainModel.shoppingcart = new NavModel();
        model.mainModel.my = new NavModel();

        // First tab;
        model.mainModel.home.setIcon(getResources().getDrawable(R.mipmap.ic_home_blue));
        model.mainModel.home.setLabel(getString(R.string.main_nav_home_label));
        model.mainModel.home.setLabel_color(getResources().getColor(R.color.home_title_section_color));
        // Second tab;
        model.mainModel.list.setIcon(getResources().getDrawable(R.mipmap.ic_category_gray));
        model.mainModel.list.setLabel(getString(R.string.main_nav_list_label));
        model.mainModel.list.setLabel_color(getResources().getColor(R.color.gray_main_section_color));
        // Third tab;
        model.mainModel.shoppingcart.setIcon(getResources().getDrawable(R.mipmap.ic_shoppingcart_gray));
        model.mainModel.shoppingcart.setLabel(getString(R.string.main_nav_cart_label));
        model.mainModel.shoppingcart.setLabel_color(getResources().getColor(R.color.gray_main_section_color));
        // Fourth tab;
        model.mainModel.my.setIcon(getResources().getDrawable(R.mipmap.ic_my_gray));
        model.mainModel.my.setLabel(getString(R.string.main_nav_my_label));
        model.mainModel.my.setLabel_color(getResources().getColor(R.color.gray_main_section_color));

        binding.firstItem.setNav(model.mainModel.home);
        binding.secondItem.setNav(model.mainModel.list);
        binding.cartItem.setNav(model.mainModel.shoppingcart);
        binding.myItem.setNav(model.mainModel.my);
        binding.firstItem.setPresenter(this);
        binding.secondItem.setPresenter(this);
        binding.cartItem.setPresenter(this);
        binding.myItem.setPresenter(this);
        binding.setPageState(this);
        lastNavView = binding.firstItem.getRoot();
    }

    /**
     * An unknown tag does nothing and leaves currentFragment unchanged. Otherwise the current
     * fragment, if any, is hidden and the target is shown in one animated transaction committed
     * synchronously. Showing the fragment that is already current hides and shows it in the same
     * transaction, so it stays visible.
     */
    public void showFragment(String tag) {
        fragmentTransaction = fragmentManager.beginTransaction();

        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if(fragment != null) {
            fragmentTransaction.setCustomAnimations(R.anim.layout_fragment_enter, R.anim.layout_fragment_exit);
            if(currentFragment == null) {
                fragmentTransaction.show(fragment);
            }else {
                fragmentTransaction.hide(currentFragment);
                fragmentTransaction.show(fragment);
            }
            currentFragment = fragment;
            fragmentTransaction.commitNowAllowingStateLoss();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 with RESULT_OK repeats the setup sequence from onCreate; any other result
        // for code 1 closes this screen. Other request codes are ignored.
        switch (requestCode) {
            case 1:
                if(resultCode == Activity.RESULT_OK) {
                    initNavigation();
                    loadUserData();
                    addFragments();
                    showFragment(getString(R.string.main_nav_home));
                }else {
                    finish();
                }
                break;
            default:break;
        }
    }

    @Override
    public void onBackPressed() {
        // Second press within the 2000 ms window.
        if(backPressed) {
            android.os.Process.killProcess(android.os.Process.myPid());
            android.os.Process.killProcess(android.os.Process.myTid());
            android.os.Process.killProcess(android.os.Process.myUid());
        }else {
            // First press: shows the hint toast and sets the flag. The delayed runnable clears it,
            // so presses more than 2 seconds apart each only show the toast again.
            ToastUtil toast = ToastUtil.getInstance();
            toast.show(this, "Press Back once more to exit the application", Toast.LENGTH_SHORT);
            toast.show();
            backPressed = true;

            UiThread.postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressed = false;
                }
            }, 2000L);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // binding and titleBinding are assigned before super.onCreate so they are already in place
        // when the base class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        titleBinding = binding.titleBar;
        super.onCreate(savedInstanceState);
        model = new MainPresenter(this, this, this);
        // Must be set before the setup sequence below, since addFragments and showFragment both
        // use it.
        fragmentManager = getSupportFragmentManager();
        // When this returns false, setup waits for onActivityResult.
        if(LoginChecker.requireLogin(this)) {
            initNavigation();
            loadUserData();
            addFragments();
            showFragment(getString(R.string.main_nav_home));
        }
    }

    /**
     * Handles taps on any of the four nav items, which are bound with this activity as presenter.
     */
    @Override
    public void onNavClick(View view) {
        // Every tab is reset to gray first so only the matched tab ends up highlighted; a view
        // that matches no tab leaves all four gray.
        model.mainModel.home.setIcon(getResources().getDrawable(R.mipmap.ic_home_gray));
        model.mainModel.home.setLabel_color(getResources().getColor(R.color.gray_main_section_color));
        model.mainModel.list.setIcon(getResources().getDrawable(R.mipmap.ic_category_gray));
        model.mainModel.list.setLabel_color(getResources().getColor(R.color.gray_main_section_color));
        model.mainModel.shoppingcart.setIcon(getResources().getDrawable(R.mipmap.ic_shoppingcart_gray));
        model.mainModel.shoppingcart.setLabel_color(getResources().getColor(R.color.gray_main_section_color));
        model.mainModel.my.setIcon(getResources().getDrawable(R.mipmap.ic_my_gray));
        model.mainModel.my.setLabel_color(getResources().getColor(R.color.gray_main_section_color));
        if(view == binding.firstItem.getRoot()) {
            model.mainModel.home.setIcon(getResources().getDrawable(R.mipmap.ic_home_blue));
            model.mainModel.home.setLabel_color(getResources().getColor(R.color.home_title_section_color));
            showFragment(getString(R.string.main_nav_home));
            titleModel.setTitle(getString(R.string.main_nav_home_title));
            titleModel.setShowRightImage(View.VISIBLE);
        }else if (view == binding.secondItem.getRoot()) {
            model.mainModel.list.setIcon(getResources().getDrawable(R.mipmap.ic_category_blue));
            model.mainModel.list.setLabel_color(getResources().getColor(R.color.home_title_section_color));
            showFragment(getString(R.string.main_nav_list));
            titleModel.setTitle(getString(R.string.main_nav_list_title));
            titleModel.setShowRightImage(View.VISIBLE);
        }else if(view == binding.cartItem.getRoot()) {
            // Logged out: opens LoginActivity and re-runs onNavClick with lastNavView, which
            // restores the highlight the reset above cleared. The return comes before lastNavView
            // is overwritten. Example: on the list tab, tapping cart opens login and the list tab
            // is highlighted again.
            if(!SharedPrefs.getInstance().getBoolean("is_login")) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                onNavClick(lastNavView);
                return;
            }
            model.mainModel.shoppingcart.setIcon(getResources().getDrawable(R.mipmap.ic_shoppingcart_blue));
            model.mainModel.shoppingcart.setLabel_color(getResources().getColor(R.color.home_title_section_color));
            showFragment(getString(R.string.main_nav_cart));
            titleModel.setTitle(getString(R.string.main_nav_cart_title));
            // Cart and my tabs hide the search icon; home and list show it.
            titleModel.setShowRightImage(View.INVISIBLE);
        }else if(view == binding.myItem.getRoot()) {
            if(!SharedPrefs.getInstance().getBoolean("is_login")) {
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
                onNavClick(lastNavView);
                return;
            }
            model.mainModel.my.setIcon(getResources().getDrawable(R.mipmap.ic_my_blue));
            model.mainModel.my.setLabel_color(getResources().getColor(R.color.home_title_section_color));
            showFragment(getString(R.string.main_nav_my));
            titleModel.setTitle(getString(R.string.main_nav_my_title));
            titleModel.setShowRightImage(View.INVISIBLE);
        }
        // Rebinds all four nav items so the changed icons and label colors are drawn.
        binding.firstItem.invalidateAll();
        binding.secondItem.invalidateAll();
        binding.cartItem.invalidateAll();
        binding.myItem.invalidateAll();
        lastNavView = view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When MainApplication holds no user while the my tab's fragment is visible, the screen
        // falls back to the home tab.
        if(MainApplication.user == null) {
            if(currentFragment instanceof MyFragment) {
                onNavClick(binding.firstItem.getRoot());
            }
        }
    }

    @Override
    public void onRightImageClick(View view) {
        super.onRightImageClick(view);
        Intent intent = new Intent(this, SearchActivity.class);
        startActivity(intent);
    }


}
