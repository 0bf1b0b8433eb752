/*
 * Drives the news list and the video screens of the running app against the test backend. The
 * first test opens the news list from the home tab and checks the first page. It scrolls to the
 * end for the second page, pulls to refresh, then opens the first article and checks its body and
 * picture. The second test opens videos from the my tab, opens the first video and checks that the
 * player got the backend's media URL.
 */
package com.quabelix.shoppingmall.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;
import android.widget.VideoView;

import com.andview.refreshview.XRefreshView;
import com.quabelix.shoppingmall.AppTestBase;
import com.quabelix.shoppingmall.R;
import com.quabelix.shoppingmall.view.activity.MainActivity;

import org.junit.Test;

public class NewsTest extends AppTestBase {

    @Test
    public void newsPagesRefreshAndArticle() {
        MainActivity main = startLoggedIn();
        waitFor("the home news row", () -> texts(root(main)).contains("News"));
        click(main.getSupportFragmentManager().findFragmentByTag("main_nav_home").getView(), "News");
        Activity news = next(main);
        RecyclerView list = news.findViewById(R.id.news_list_recycler_view);
        // Ten rows are the first page. A scroll of 100000 pixels runs past the end of a list that
        // size, so the next wait expects two more rows from the next page, 12 in all.
        waitFor("the first page", () -> list.getAdapter().getItemCount() == 10 && texts(list).contains("Shop news 1"));
        assertTrue(texts(list).containsAll(java.util.Arrays.asList("What is new at the mall, part 1.", "2024-12-31")));
        list.scrollBy(0, 100000);
        waitFor("the second page", () -> list.getAdapter().getItemCount() == 12);

        // The list goes back to the top before the refresh. The refresh must then drop the count
        // from 12 back to 10 and show the refreshed text.
        list.scrollToPosition(0);
        waitFor("the top row", () -> texts(list).contains("Shop news 1"));
        XRefreshView refresh = news.findViewById(R.id.news_list_refresh_view);
        refresh.startRefresh();
        waitFor("page one again", () -> list.getAdapter().getItemCount() == 10 && texts(refresh).contains("Refreshed"));

        click(list, "Shop news 1");
        Activity article = next(news);
        waitFor("the article", () -> texts(root(article)).contains("Mall editor"));
        // The cast holds only because the article body is set as a Spanned; the picture is found
        // as its first ImageSpan.
        Spanned content = (Spanned) bodyOf(article).getText();
        assertTrue(content.toString().contains("Shop news 1: new goods arrived this week."));
        ImageSpan image = content.getSpans(0, content.length(), ImageSpan.class)[0];
        // The check passes only once the span's drawable has bounds with a width above zero, so
        // the picture must have been sized.
        waitFor("the article's picture", () -> image.getDrawable().getBounds().width() > 0);
    }

    /**
     * Finds the article body as the text view whose text contains the closing line. If none
     * matches, it fails and lists every text on screen, which shows what did render.
     */
    private static TextView bodyOf(Activity article) {
        for (String text : texts(root(article))) {
            if (text.contains("Thanks for shopping")) return find(root(article), text);
        }
        throw new AssertionError("no body in " + texts(root(article)));
    }

    @Test
    public void videosFromMePlayTheLink() {
        MainActivity main = startLoggedIn();
        Activity videos = fromMe(main, "Videos");
        RecyclerView grid = videos.findViewById(R.id.recycler_view);
        waitFor("the videos", () -> grid.getAdapter().getItemCount() == 10 && texts(grid).contains("Product video 1"));
        click(grid, "Product video 1");
        Activity video = next(videos);
        waitFor("the video's details", () -> texts(root(video)).containsAll(java.util.Arrays.asList("Product video 1", "Mall studio")));
        VideoView player = video.findViewById(R.id.video_view);
        // The expected URI is the backend's base URL plus the media path, so the player must use
        // the link the video row carried.
        assertEquals(backend.baseUrl() + "media/video_1.mp4", shadowOf(player).getVideoURIString());
    }
}
