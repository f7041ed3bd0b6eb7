/*
 * Tests the design knowledge screens. The category list loads four entries, and the third opens an
 * article list titled with its category. The second article opens a web page whose URL carries
 * that article's id.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.ralbevel.craftsman.AppTestBase;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.mvp.entity.DesignDetail;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class DesignActivityTest extends AppTestBase {

    @Test
    public void categoryListsItsArticlesAndAnArticleOpensItsDetailPage() {
        Activity main = loginAs("13800000001", "123456");
        click(main, R.id.layout_3);
        click(main, R.id.layout_zxzz);
        final DesignActivity categories = (DesignActivity) waitForNextActivity();
        // Reads the screen's adapter field directly and waits until all four categories have
        // arrived.
        waitFor(() -> categories.adapter.getData().size() == 4);

        row(categories, 2).performClick();

        final DesignTypeActivity articles = (DesignTypeActivity) waitForNextActivity();
        waitFor(() -> !articles.adapter.getData().isEmpty());
        assertEquals("验收标准", articles.toolbar.getTitle().toString());
        List<String> titles = new ArrayList<>();
        for (DesignDetail article : articles.adapter.getData()) {
            titles.add(article.getTitle());
        }
        // The titles are compared as a list, so their order is part of the check.
        assertEquals(Arrays.asList("闭水试验的正确做法", "水电验收需要检查哪些项目"), titles);
        assertEquals("水电验收需要检查哪些项目", ((TextView) row(articles, 1).findViewById(R.id.designType_name)).getText().toString());

        row(articles, 1).performClick();

        WebViewActivity page = (WebViewActivity) waitForNextActivity();
        // The shadow records the last URL loaded into the page's web view; the id in it belongs to
        // the article clicked.
        assertEquals("http://knowledge.example/decorationKnowledge/decorationDetail?id=7",
                shadowOf(page.webView).getLastLoadedUrl());
    }

    /**
     * Waits until the list has a bound holder at the position, since a holder exists only once the
     * list has laid out that row.
     */
    private static View row(Activity activity, final int position) {
        final RecyclerView list = view(activity, R.id.recyclerView);
        return waitFor(() -> list.findViewHolderForAdapterPosition(position)).itemView;
    }
}
