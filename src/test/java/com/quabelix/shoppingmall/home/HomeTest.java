/*
 * Drives the home tab and the screens it opens (category list, all list, search results) through
 * Robolectric, and checks both what each screen shows and what the backend records: cart lines,
 * favourites and the log of endpoint calls. Each test starts from MainActivity, mostly logged in,
 * and follows new screens through the shadow's queue of started activities. The order of clicks
 * and reads matters there: getNextStartedActivity removes the intent it returns, while
 * peekNextStartedActivity leaves it in the queue. The private helpers at the end find the home
 * fragment by its tag, fetch lists by view id and check the cart of user "1".
 */
package com.quabelix.shoppingmall.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.backend.MallData;
import com.quabelix.shoppingmall.base.AbsBaseFragment;
import com.quabelix.shoppingmall.helper.ApiConfig;
import com.quabelix.shoppingmall.model.home.BannerModel;
import com.quabelix.shoppingmall.presenter.HomePresenter2;
import com.quabelix.shoppingmall.view.activity.AllListActivity;
import com.quabelix.shoppingmall.view.activity.CartActivity;
import com.quabelix.shoppingmall.view.activity.CategoryListActivity;
import com.quabelix.shoppingmall.view.activity.LoginActivity;
import com.quabelix.shoppingmall.view.activity.MainActivity;
import com.quabelix.shoppingmall.view.activity.NewsListActivity;
import com.quabelix.shoppingmall.view.activity.SearchActivity;
import com.quabelix.shoppingmall.view.activity.VideoListActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HomeTest extends AppTestBase {

    /** The home tab shows the new-goods pager and the sales list; buying adds to the cart and opens it. */
    @Test
    public void homeTabShowsListsAndBuys() {
        MainActivity main = startLoggedIn();
        View home = home(main);
        // All four labels must appear at once, so this fails if the goods list has not filled in
        // yet, even when the menu has.
        assertTrue(texts(home).containsAll(Arrays.asList("Phones", "News", "Videos", "Hearth Lamp")));
        click(home, "News");
        // Reading the intent also removes it, so the next assertion sees only what the following
        // click started.
        assertEquals(NewsListActivity.class.getName(), startedNext(main).getComponent().getClassName());
        click(home, "Videos");
        assertEquals(VideoListActivity.class.getName(), startedNext(main).getComponent().getClassName());
        View sale = row(list(home, R.id.home_goods_list), "Acme Phone Lite");
        assertTrue(texts(sale).contains("1299.0"));
        click(sale, "Acme Phone Lite");
        // Clicking the row's name opens a screen with the goods id as the string extra "id"; only
        // that extra is checked, not the target class.
        assertEquals("2", startedNext(main).getStringExtra("id"));
        click(sale, "Add to cart");
        // Adding to the cart finishes later than the click: the backend must first hold a line
        // with goods id "2" for user "1", and only then the cart screen starts. The test waits
        // with a peek, which leaves the intent queued, so started() can still read it.
        waitFor("the goods in the cart", () -> cartHas("2"));
        waitFor("the cart screen", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), started(main));
    }

    /** A home label opens its category's goods and banners; favourite collects (a refusal shows the server's message); buy adds to the cart. */
    @Test
    public void labelOpensCategoryList() {
        MainActivity main = startLoggedIn();
        // list() only casts whatever view has the id iv_right to RecyclerView; the label is then
        // found by its text inside it.
        click(list(home(main), R.id.iv_right), "Computers");
        CategoryListActivity category = next(main);
        View root = category.getWindow().getDecorView();
        RecyclerView goods = list(root, R.id.category_list_recycler_view);
        // Exactly 7 rows are expected, so any change to the category's goods in the seed data
        // changes this number.
        waitFor("the category's goods", () -> goods.getAdapter().getItemCount() == 7);
        assertTrue(texts(root).contains("Computers"));
        ViewPager banners = root.findViewById(R.id.view_pager);
        // The wait ends only when the first pager child is an ImageView whose drawable has a
        // non-zero width, which means the picture was loaded and decoded, not just that a page was
        // created.
        waitFor("the category banner's picture", () -> banners.getChildCount() > 0
                && ((ImageView) banners.getChildAt(0)).getDrawable() != null
                && ((ImageView) banners.getChildAt(0)).getDrawable().getBounds().width() > 0);
        click(row(goods, "Nova Monitor 24"), "Favourite");
        // User "1" is taken to be the logged-in account; the goods id must be in that user's
        // favourites.
        waitFor("the favourite", () -> backend.favourites("1").contains("12"));
        click(row(goods, "Nova Desk Pro"), "Favourite");
        // The second favourite is refused by the server, and the toast must show its message word
        // for word.
        waitFor("the refusal", () -> "This goods is already in your favourites".equals(ShadowToast.getTextOfLatestToast()));
        click(row(goods, "Nova Desk Pro"), "Add to cart");
        waitFor("the goods in the cart", () -> cartHas("9"));
        waitFor("the cart screen", () -> shadowOf(category).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), started(category));
    }

    /** MORE on the sales bar opens the sale goods, which page on and add to the cart; the other bar's MORE asks for the new goods. */
    @Test
    public void moreOpensAllList() {
        MainActivity main = startLoggedIn();
        click(home(main), "MORE");
        // The first "MORE" found on the home view belongs to the new-goods bar; its intent is
        // popped without being launched, and only its title and its type extra 1 are checked.
        Intent fresh = startedNext(main);
        assertEquals("NEW RECOMMENDATION", fresh.getStringExtra("title"));
        assertEquals(1, fresh.getIntExtra("type", 0));
        // The search is limited to ll_sales_category so that it hits the sales bar's MORE rather
        // than the first one on the page.
        click(home(main).findViewById(R.id.ll_sales_category), "MORE");
        AllListActivity all = next(main);
        View root = all.getWindow().getDecorView();
        RecyclerView goods = list(root, R.id.all_list_recycler_view);
        // The first page has 10 rows; scrolling far past the end loads the next page, which brings
        // the total to 13, so 3 rows arrive on page two.
        waitFor("the first page", () -> goods.getAdapter().getItemCount() == 10);
        assertTrue(texts(root).containsAll(Arrays.asList("SALES", "Acme Phone Lite")));
        goods.scrollBy(0, 100000);
        waitFor("the second page", () -> goods.getAdapter().getItemCount() == 13);
        click(row(goods, "Hearth Blanket"), "Add to cart");
        waitFor("the goods in the cart", () -> cartHas("29"));
        waitFor("the cart screen", () -> shadowOf(all).peekNextStartedActivity() != null);
        assertEquals(CartActivity.class.getName(), started(all));
    }

    /** The title bar's search icon opens Search; the keyword's results show in the all list. */
    @Test
    public void searchShowsResults() {
        // The search icon is taken as the first child of rl_right inside main_title_bar. Limiting
        // the lookup to the title bar keeps it clear of any other rl_right view.
        MainActivity main = startLoggedIn();
        ((ViewGroup) main.findViewById(R.id.main_title_bar).findViewById(R.id.rl_right)).getChildAt(0).performClick();
        SearchActivity search = next(main);
        EditText keyword = edits(root(search)).get(0);
        // The search button is taken as the second child of the field's parent, so reordering that
        // layout breaks this test.
        keyword.setText("nova");
        ((ViewGroup) keyword.getParent()).getChildAt(1).performClick();
        AllListActivity results = next(search);
        View root = results.getWindow().getDecorView();
        // Exactly 6 goods must match the keyword; the header "SEARCH" and one expected match are
        // checked as text.
        waitFor("the results", () -> list(root, R.id.all_list_recycler_view).getAdapter().getItemCount() == 6);
        assertTrue(texts(root).containsAll(Arrays.asList("SEARCH", "Nova Monitor 24")));
    }

    /** The seeded banners show; a pull refresh reloads banners and both goods lists once each and the pagers show the shop's new items. */
    @Test
    public void refreshReplacesHomeLists() throws Exception {
        MainActivity main = startLoggedIn();
        View home = home(main);
        // The presenter is read by reflection from the private field "model" of AbsBaseFragment on
        // the home fragment, so that the size of its hot list can be compared before and after the
        // refresh.
        Field model = AbsBaseFragment.class.getDeclaredField("model");
        model.setAccessible(true);
        HomePresenter2 presenter = (HomePresenter2) model.get(main.getSupportFragmentManager().findFragmentByTag("main_nav_home"));
        RecyclerView goods = list(home, R.id.home_goods_list);
        ViewPager banners = home.findViewById(R.id.second_news_banner);
        // Three banners come from the seed data before any edit.
        assertEquals(3, banners.getAdapter().getCount());
        int rows = goods.getAdapter().getItemCount();
        int hot = presenter.homeModel.hotData.size();
        // This snapshot of the call count lets the test wait for exactly three new requests after
        // the refresh.
        int calls = backend.calls().size();
        // The data is changed between requests: one goods becomes new and a fourth "banner" ad is
        // added. The refresh has to pick up both.
        backend.edit(data -> {
            data.goods.stream().filter(g -> g.goods_name.equals("Hearth Clock")).forEach(g -> g.is_new = 1);
            MallData.Ad ad = new MallData.Ad();
            ad.type = "banner";
            ad.ad_code = "images/banner_new.png";
            data.ads.add(ad);
        });
        ((XRefreshView) home.findViewById(R.id.home_refresh_view)).startRefresh();
        // The test waits for the three calls and then idles 500 ms so the UI can apply the
        // replies. The calls are sorted because they may arrive in any order, and each endpoint
        // must be called exactly once.
        waitFor("the refreshed lists", () -> backend.calls().size() == calls + 3);
        idleFor(500);
        assertEquals(Arrays.asList("ad", "flash_sale", "news"), sorted(backend.calls().subList(calls, backend.calls().size())));
        // An unchanged row count and an unchanged hot-list size show that the refresh replaced the
        // lists rather than appending to them.
        assertEquals(rows, goods.getAdapter().getItemCount());
        assertEquals(hot, presenter.homeModel.hotData.size());
        // Each banner page is a ViewGroup whose first child is tagged with its BannerModel. The
        // new ad's ad_code is expected with ApiConfig.baseUrl in front, not as the bare path it
        // was stored under.
        assertEquals(4, banners.getAdapter().getCount());
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < banners.getChildCount(); i++) {
            shown.add(((BannerModel) ((ViewGroup) banners.getChildAt(i)).getChildAt(0).getTag()).getAd_code());
        }
        assertTrue(shown.contains(ApiConfig.baseUrl + "images/banner_new.png"));
        // The goods marked new now has to show in the first pager.
        assertTrue(texts(home.findViewById(R.id.first_news_scroll_view)).contains("Hearth Clock"));
    }

    /** Buying needs a login: without one the login screen opens and nothing is sent. */
    @Test
    public void buyNeedsLogin() {
        // The screen is launched directly, without a login; type 2 and the title "SALES" ask for
        // the sales list.
        Intent sales = new Intent(RuntimeEnvironment.getApplication(), AllListActivity.class).putExtra("type", 2).putExtra("title", "SALES");
        AllListActivity all = launch(AllListActivity.class, sales).get();
        RecyclerView goods = list(all.getWindow().getDecorView(), R.id.all_list_recycler_view);
        waitFor("the sales list", () -> goods.getAdapter().getItemCount() == 10);
        click(row(goods, "Acme Phone Lite"), "Add to cart");
        assertEquals(LoginActivity.class.getName(), startedNext(all).getComponent().getClassName());
        // No "addcart" entry in the call log shows that the click never reached the server.
        assertFalse(backend.calls().contains("addcart"));
    }

    /**
     * Waits until the home fragment's view shows an expected goods name and the goods list holds
     * more than one row, so tests never act on a half-filled screen; returns that fragment's root
     * view.
     */
    private View home(MainActivity main) {
        Fragment home = main.getSupportFragmentManager().findFragmentByTag("main_nav_home");
        waitFor("the home lists", () -> texts(home.getView()).contains("Hearth Lamp")
                && list(home.getView(), R.id.home_goods_list).getAdapter().getItemCount() > 1);
        return home.getView();
    }

    private static RecyclerView list(View root, int id) {
        return root.findViewById(id);
    }

    /**
     * Always looks at user "1", the account the logged-in tests assume.
     */
    private boolean cartHas(String goodsId) {
        return backend.cart("1").stream().anyMatch(l -> l.goods_id.equals(goodsId));
    }
    /**
     * Sorts a copy, so the list passed in is not reordered.
     */
    private static List<String> sorted(List<String> list) {
        List<String> out = new ArrayList<>(list);
        Collections.sort(out);
        return out;
    }

    /**
     * Pops the intent: a second call returns the next one started, or null.
     */
    private static Intent startedNext(Activity from) {
        return shadowOf(from).getNextStartedActivity();
    }

    /**
     * Peeks only, so the intent stays queued; it throws if nothing was started.
     */
    private static String started(Activity from) {
        return shadowOf(from).peekNextStartedActivity().getComponent().getClassName();
    }
}
