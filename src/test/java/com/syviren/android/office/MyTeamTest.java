/*
 * Loads the team profile from TEAM into MyTeamActivity and changes it through
 * ChangTeamInformationActivity and IndustryActivity. It checks each edit request and that a
 * non-admin gets no logo sheet. Bad values are refused with a toast and never reach the server.
 * Disbanding swaps the profile for the offer to create a team. open sets the detail reply and
 * waits until the name field shows "Acme", since the profile arrives after setup.
 */
package com.syviren.android.office;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.ChangTeamInformationActivity;
import com.syviren.android.activity.CreateTeamActivity;
import com.syviren.android.activity.IndustryActivity;
import com.syviren.android.activity.MyTeamActivity;
import com.syviren.android.javabean.detail;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import server.RestServer;

/** My team's profile edited field by field, its industry picked, the team disbanded. */
@RunWith(RobolectricTestRunner.class)
public class MyTeamTest {
    /**
     * isadmin is true here; the logo test rewrites it to false.
     */
    static final String TEAM = "{\"id\":\"o1\",\"name\":\"Acme\",\"industry\":\"Power\",\"contact\":\"Ann\","
            + "\"mobile\":\"13800000000\",\"telphone\":\"010-12345678\",\"email\":\"a@acme.test\","
            + "\"address\":\"1 Main St\",\"logo\":\"\",\"isadmin\":true}";

    @Before
    public void setUp() {
        TestServer.start();
        Office.logIn();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static MyTeamActivity open() {
        TestServer.ok("api/v1/organization/detail", TEAM);
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        Idle.until(() -> "Acme".equals(text(team.getWindow().getDecorView(), R.id.et_tuanduimingcheng)));
        return team;
    }

    @Test
    public void renamesTheTeamAndPicksItsIndustry() {
        MyTeamActivity team = open();
        Tap.on(team.findViewById(R.id.et_tuanduimingcheng));
        ChangTeamInformationActivity rename = Office.next(team, ChangTeamInformationActivity.class);
        // The edit screen opens with the current value already in its input.
        assertEquals("Acme", text(rename.getWindow().getDecorView(), R.id.modify_old_pass));
        ((TextView) rename.findViewById(R.id.modify_old_pass)).setText("Acme Power");
        TestServer.ok("api/v1/organization/edit", "{}");
        Tap.on(rename.findViewById(R.id.tv_bianji));
        RestServer.Request edit = TestServer.await("api/v1/organization/edit");
        assertEquals("o1", edit.field("id"));
        assertEquals("Acme Power", edit.field("name"));
        // The edit carries more than the changed field: the unchanged mobile goes along with the
        // new name.
        assertEquals("13800000000", edit.field("mobile"));
        Idle.until(rename::isFinishing);
        assertEquals("Acme Power", text(team.getWindow().getDecorView(), R.id.et_tuanduimingcheng));

        // The server is restarted before the industry pick, so the next await sees the industry
        // edit rather than the rename.
        TestServer.start();
        TestServer.ok("api/v1/organization/industry",
                "[{\"name\":\"Energy\",\"subs\":[{\"name\":\"Power\"},{\"name\":\"Oil\"}]}]");
        TestServer.ok("api/v1/organization/edit", "{}");
        Tap.on(team.findViewById(R.id.et_suoshuhangye));
        IndustryActivity industry = Office.next(team, IndustryActivity.class);
        ExpandableListView groups = industry.findViewById(R.id.mlist);
        Idle.until(() -> groups.getExpandableListAdapter() != null);
        Tap.text(industry, "Oil");
        Tap.on(industry.findViewById(R.id.tv_bianji));
        edit = TestServer.await("api/v1/organization/edit");
        assertEquals("Oil", edit.field("industry"));
        // The industry edit carries the name "Acme", while the team screen now shows "Acme Power".
        assertEquals("Acme", edit.field("name"));
        Idle.until(industry::isFinishing);
    }

    @Test
    public void aMemberCannotChangeTheLogo() {
        TestServer.ok("api/v1/organization/detail", TEAM.replace("\"isadmin\":true", "\"isadmin\":false"));
        MyTeamActivity team = Robolectric.buildActivity(MyTeamActivity.class).setup().get();
        Idle.until(() -> "Acme".equals(text(team.getWindow().getDecorView(), R.id.et_tuanduimingcheng)));
        Tap.on(team.findViewById(R.id.cv_logo));
        android.widget.PopupWindow sheet = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The test passes if no popup was ever created or if the latest one is not showing.
        assertTrue("the photo sheet opened", sheet == null || !sheet.isShowing());
    }

    @Test
    public void refusesAnEmptyValueAndMalformedNumbers() {
        detail info = new detail();
        info.setId("o1");
        // Each case gives a label's resource name, the value in the input and the resource name of
        // the expected message. The label decides the check: an empty team name gives "empty",
        // mobile 12345 gives "register_nochina", and phone "12-34" gives "valid".
        String[][] cases = {
                {"Team_name", "", "empty"},
                {"mobile", "12345", "register_nochina"},
                {"Work_list_phone", "12-34", "valid"}};
        for (String[] c : cases) {
            android.content.Context app = RuntimeEnvironment.getApplication();
            // getIdentifier resolves the resource name to an id at run time.
            int label = app.getResources().getIdentifier(c[0], "string", app.getPackageName());
            int message = app.getResources().getIdentifier(c[2], "string", app.getPackageName());
            Intent intent = new Intent(app, ChangTeamInformationActivity.class)
                    .putExtra("information", app.getString(label)).putExtra("hint", c[1]).putExtra("detail", info);
            ChangTeamInformationActivity edit = Robolectric.buildActivity(ChangTeamInformationActivity.class, intent).setup().get();
            Tap.on(edit.findViewById(R.id.tv_bianji));
            assertEquals(app.getString(message), ShadowToast.getTextOfLatestToast());
        }
        Idle.until(() -> true);
        // No refused value produced any request.
        assertTrue(TestServer.journal().isEmpty());
    }

    @Test
    public void disbandsTheTeamAndOffersToCreateOne() {
        MyTeamActivity team = open();
        // The first child of iv_share opens the menu popup, whose memu3 entry asks to disband.
        Tap.on(((ViewGroup) team.findViewById(R.id.iv_share)).getChildAt(0));
        Tap.on(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.memu3));
        TestServer.ok("api/v1/organization/dismissganization", "{}");
        // After the disband, the detail fetch answers success false with code 405, and the screen
        // turns to its no-team layout.
        TestServer.answer("api/v1/organization/detail", 200, "{\"success\":false,\"error_code\":\"405\",\"error_msg\":\"no team\"}");
        Tap.on(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        TestServer.await("api/v1/organization/dismissganization");
        View noTeam = team.findViewById(R.id.rl_noteam);
        Idle.until(() -> noTeam.getVisibility() == View.VISIBLE);
        // the old team's fields are gone, the offer to create one is shown
        for (int field : new int[]{R.id.cv_logo, R.id.et_tuanduimingcheng, R.id.et_suoshuhangye, R.id.et_shouji, R.id.et_dizhi}) {
            assertFalse(team.findViewById(field).isShown());
        }
        assertTrue(team.findViewById(R.id.tv_bt_chuangjiantuandui).isShown());

        // The offer is found by its text, and tapping it starts CreateTeamActivity.
        Tap.text(team, "Create a team");
        assertEquals(CreateTeamActivity.class.getName(), shadowOf(team).getNextStartedActivity().getComponent().getClassName());
    }
}
