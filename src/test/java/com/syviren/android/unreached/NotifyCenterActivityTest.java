/*
 * Tests the notice list and a single notice's page. The first test waits for the list request made
 * at start and clears the server's record of it, so the next await sees only the search. It then
 * checks that the typed keyword is sent trimmed and that a row opens a page whose address ends
 * with the notice id. The second test feeds the page's client a link and expects it to load in the
 * same web view with the screen still open.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.NotifyCenterActivity;
import com.syviren.android.activity.WxNotifyActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RestServer;

/** WeChat notices: searching the list, then one notice's page. */
@RunWith(RobolectricTestRunner.class)
public class NotifyCenterActivityTest {
    /**
     * Kept so the test can clear recorded requests between the initial load and the search.
     */
    private RestServer server;

    @Before
    public void setUp() {
        server = TestServer.start();
        Ui.logIn();
    }

    @Test
    public void searchesAndOpensANotice() {
        TestServer.ok("api/v1/wxinfo/list", "[{\"id\":\"w1\",\"title\":\"Outage\",\"editortxt\":\"Ops\",\"createtime\":\"2030-01-01\"}]");
        NotifyCenterActivity center = Robolectric.buildActivity(NotifyCenterActivity.class).setup().get();
        View all = center.findViewById(R.id.iv_all);
        assertTrue("the All filter starts marked", all.isShown() && all.getWidth() > 0 && all.getParent() == center.findViewById(R.id.ll_all));
        TestServer.await("api/v1/wxinfo/list");
        // Without the clear, the await below could match the earlier load request instead of the
        // search.
        server.clear();
        ((EditText) center.findViewById(R.id.ed_search)).setText(" Outage ");
        Tap.on(center.findViewById(R.id.tv_search));
        // The field was filled with spaces on both sides, so this checks that they are trimmed
        // before sending.
        assertEquals("Outage", TestServer.await("api/v1/wxinfo/list").field("keyWord"));

        RecyclerView list = center.findViewById(R.id.recycle);
        Idle.until(() -> list.getChildCount() == 1);
        View row = list.getChildAt(0);
        Tap.text(row, "Outage");
        Intent next = shadowOf(center).getNextStartedActivity();
        assertEquals(WxNotifyActivity.class.getName(), next.getComponent().getClassName());
        WxNotifyActivity page = Robolectric.buildActivity(WxNotifyActivity.class, next).setup().get();
        WebView web = page.findViewById(R.id.news_webview);
        // Only the ending is compared, so the page address before ?Id= is left free.
        assertEquals(true, shadowOf(web).getLastLoadedUrl().endsWith("?Id=w1"));
    }

    @Test
    public void aLinkInANoticeOpensInItsPage() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WxNotifyActivity.class).putExtra("id", "w1");
        WxNotifyActivity page = Robolectric.buildActivity(WxNotifyActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.news_webview);
        String link = TestServer.url() + "p/wxeditor/ScanDetails?Id=w2";
        // The link is passed to the client directly instead of being clicked; the page must then
        // show that url and must not finish.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link);
        assertEquals(link, web.getUrl());
        assertFalse(page.isFinishing());
    }
}
