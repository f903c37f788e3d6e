/*
 * Builds the news screen from an intent carrying a url and a title, then checks the toolbar title.
 * It also checks that the SDK's WebView, lacking its own core here, wraps a system WebView that
 * loaded the url. Finally it calls the page client's error callback by hand and expects the
 * bundled 404 asset to be loaded instead.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.news.NewsActivity;
import com.tencent.smtt.sdk.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

/** A news page in the X5 web view (no X5 core here: it runs on the system one); a failed page shows the 404 page. */
@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {
    @Test
    public void loadsThePageAndShows404OnError() {
        String url = "http://127.0.0.1:1/news/1.html";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra("url", url).putExtra("title", "Plant news");
        NewsActivity news = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        assertEquals("Plant news", ((TextView) news.findViewById(R.id.toolbar_title)).getText().toString());
        WebView web = news.findViewById(R.id.news_webview);
        assertFalse(web.getIsX5Core());
        // With the SDK core absent, the inner view is a system WebView, so the cast holds and
        // Robolectric's shadow can record what it loads.
        android.webkit.WebView system = (android.webkit.WebView) web.getView();
        ShadowWebView page = shadowOf(system);
        assertEquals(url, page.getLastLoadedUrl());

        // The error is raised directly through the stored client, so the failure path is tested
        // without any network fetch.
        page.getWebViewClient().onReceivedError(system, -2, "unreachable", url);
        assertEquals("file:///android_asset/404.html", page.getLastLoadedUrl());
    }
}
