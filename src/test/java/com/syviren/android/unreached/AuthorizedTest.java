/*
 * Opens the licence screen with code K1 from the shouquanma extra, waits for the unit list from
 * the generators request, then taps the unit and confirms. The server refuses the licence, but
 * only the request is checked: it carries the unit id and the code as key.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.Authorized;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.RestServer;

/** A licence code is applied to a chosen unit; the server decides. */
@RunWith(RobolectricTestRunner.class)
public class AuthorizedTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void sendsTheCodeForTheChosenUnit() {
        TestServer.ok("api/v1/Licence/Generatirs", "[{\"id\":\"g1\",\"name\":\"Gen one\",\"expired\":\"\"}]");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Authorized.class).putExtra("shouquanma", "K1");
        Authorized screen = Robolectric.buildActivity(Authorized.class, intent).setup().get();
        // The unit list is requested with index 1.
        assertEquals("1", TestServer.await("api/v1/Licence/Generatirs").field("index"));
        RecyclerView list = screen.findViewById(R.id.machine_recycle);
        // Waits until at least one row has been laid out.
        Idle.until(() -> list.getChildCount() >= 1);
        assertEquals("Gen one", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        // The refusal is registered before the tap, since confirming sends the licence request.
        TestServer.answer("api/v1/Licence/LicenceGenerator", 200, "{\"success\":false,\"message\":\"refused\"}");
        Ui.click(list.getChildAt(0).findViewById(R.id.tv_name));
        Ui.clickInDialog(screen.getString(R.string.confirm));
        RestServer.Request grant = TestServer.await("api/v1/Licence/LicenceGenerator");
        assertEquals("g1", grant.field("id"));
        assertEquals("K1", grant.field("key"));
    }
}
