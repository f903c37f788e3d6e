/*
 * Checks that the App centre tab's banner shows each image listed by api/v1/app/list and then
 * turns to the next one. The test stubs two image URLs on the test server and taps the tab. It
 * checks that the list request asks for place 2, finds the banner inside AppCenterFragment and
 * waits for its pager to hold two pages. It then advances the main looper to see the pager move
 * from page 0 to page 1.
 */
package com.syviren.android.notify;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.syviren.android.R;
import com.syviren.android.activity.MainActivity;
import com.syviren.android.banner.Banner;
import com.syviren.android.fragment.AppCenterFragment;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The App centre tab's banner shows the images that api/v1/app/list names (its tiles: adapter/AppCenterAdapterTest). */
@RunWith(RobolectricTestRunner.class)
public class AppCentreBannerTest {

    @Before
    public void setUp() {
        TestServer.start();
    }

    @Test
    public void theBannerTurnsThroughTheListedImages() {
        // The images are served by the test server itself, so loading them needs no outside
        // network.
        String images = TestServer.url() + "/img/";
        TestServer.ok("api/v1/app/list", "[{\"img\":\"" + images + "a.png\"},{\"img\":\"" + images + "b.png\"}]");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Tap.on(main.findViewById(R.id.tv_app_center));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", TestServer.await("api/v1/app/list").field("place"));
        Banner banner = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            // The banner is found through the fragment's own view, because it is not part of the
            // activity's layout.
            if (fragment instanceof AppCenterFragment) banner = fragment.getView().findViewById(R.id.banner);
        }
        // The banner's first child is taken to be its ViewPager.
        ViewPager pages = (ViewPager) banner.getChildAt(0);
        Idle.until(() -> pages.getAdapter() != null && pages.getAdapter().getCount() == 2);
        assertEquals(0, pages.getCurrentItem());
        // Advancing the looper by 3.5 s with no touch must be enough for the banner to turn on its
        // own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3500));
        assertEquals(1, pages.getCurrentItem());
    }
}
