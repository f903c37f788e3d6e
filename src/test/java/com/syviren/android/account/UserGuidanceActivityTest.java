package com.syviren.android.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.syviren.android.R;
import com.syviren.android.activity.UserGuidanceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Me ▸ user guide: a tap on the picture opens the guide page in the app's language. */
@RunWith(RobolectricTestRunner.class)
public class UserGuidanceActivityTest {

    @Test
    public void theGuidePageLoadsInTheAppsLanguage() {
        UserGuidanceActivity screen = Robolectric.buildActivity(UserGuidanceActivity.class).setup().get();
        Account.tap(screen.findViewById(R.id.iv_tupian));
        WebView page = screen.findViewById(R.id.webView);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ll_tupian).getVisibility());
        // Robolectric's WebView fetches nothing: the address is only recorded.
        assertEquals("https://docs.example/p/Help/index?language=en", shadowOf(page).getLastLoadedUrl());
        assertEquals("en", shadowOf(page).getLastAdditionalHttpHeaders().get("language"));
    }
}
