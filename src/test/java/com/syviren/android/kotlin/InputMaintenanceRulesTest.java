/*
 * Checks the record screen's rules on the device, with RECORD served for MaintenanceRecord. Saving
 * without a type shows a toast and sends nothing. The next date is the maintenance date plus the
 * record's 30-day interval. A custom item must get its text on ItemInputActivity before it is
 * sent. Every test starts from a screen freshly loaded in setUp.
 */
package com.syviren.android.kotlin;

import static com.syviren.android.kotlin.MaintManageActivityTest.API;
import static com.syviren.android.kotlin.Screens.click;
import static com.syviren.android.kotlin.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.kotlin.ui.InputMaintenanceActivity;
import com.syviren.android.kotlin.ui.ItemInputActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/** The rules a maintenance job's entry rests on: a type is required, the next date, custom items. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class InputMaintenanceRulesTest {
    private InputMaintenanceActivity input;

    @Before
    public void setUp() {
        TestServer.start();
        TestServer.ok(API + "MaintenanceRecord", InputMaintenanceActivityTest.RECORD);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InputMaintenanceActivity.class).putExtra("generatorid", "g1");
        input = Robolectric.buildActivity(InputMaintenanceActivity.class, intent).setup().get();
        // tv_interval_day shows the record's maintenanceinterval, so reading "30" marks the record
        // as loaded.
        Idle.until(() -> "30".equals(text(input, R.id.tv_interval_day)));
    }

    /**
     * True once any journaled request's path ends with this path.
     */
    private boolean sent(String path) {
        return TestServer.journal().stream().anyMatch(r -> r.path.endsWith(path));
    }

    @Test
    public void aJobWithoutTypeIsRefused() {
        click(input, R.id.tv_save);
        // A condition that is already true runs the main looper's due tasks once, letting the
        // toast posted by the click appear.
        Idle.until(() -> true);
        // The toast is the type's label followed by the empty-field message.
        assertEquals(input.getString(R.string.Maintenance_type) + input.getString(R.string.company_addr_is_empty),
                ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("AddMaintenanceRecord"));
    }

    @Test
    public void theNextDateIsTheMaintenanceDatePlusTheInterval() throws Exception {
        click(input, R.id.tv_mait_date);
        Screens.pickerOk();
        // Re-reads the picked date in the screen's own pattern and adds 30 days. For example,
        // 2030-05-01 08:00 would give 2030-05-31 08:00.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Calendar next = Calendar.getInstance();
        next.setTime(format.parse(text(input, R.id.tv_mait_date)));
        next.add(Calendar.DATE, 30);
        assertEquals(format.format(next.getTime()), text(input, R.id.tv_next_date));
    }

    @Test
    public void aCustomItemIsSentOnceItHasItsText() {
        click(input, R.id.tv_type);
        Screens.pickerOk();
        // Adds a custom item row with no text, so saving is refused with the input_first toast.
        click(input, R.id.ll_diy_item);
        click(input, R.id.tv_save);
        assertEquals(input.getString(R.string.input_first), ShadowToast.getTextOfLatestToast());
        assertTrue(!sent("AddMaintenanceRecord"));

        RecyclerView items = input.findViewById(R.id.rv_item);
        Idle.until(() -> items.getChildCount() == 1);
        // Tapping the row opens ItemInputActivity, and the text saved there comes back into the
        // row's tv_item.
        Screens.tap(items.getChildAt(0).findViewById(R.id.ll_item));
        ItemInputActivity item = Screens.next(input, ItemInputActivity.class);
        Screens.type(item, R.id.ed_text, "Belt check");
        click(item, R.id.tv_save);
        Idle.until(() -> "Belt check".equals(text(items.getChildAt(0), R.id.tv_item)));

        TestServer.ok(API + "AddMaintenanceRecord", "{\"message\":\"Saved\"}");
        click(input, R.id.tv_save);
        // The custom item's text is what is sent as MaintenanceProject.
        assertEquals("Belt check", TestServer.await(API + "AddMaintenanceRecord").field("MaintenanceProject"));
    }

    @Test
    @Config(qualifiers = "h1200dp") // all six items in sight
    public void tappingAnItemsTextLeavesJustThatItemPicked() {
        click(input, R.id.tv_type);
        Screens.pickerOk();
        RecyclerView items = input.findViewById(R.id.rv_item);
        // six items, more rows than the list keeps for reuse, so a redraw binds rows to other items
        for (int i = 1; i <= 6; i++) {
            // A copy of i that the lambdas below can capture.
            int n = i;
            click(input, R.id.ll_diy_item);
            Idle.until(() -> items.getChildCount() == n);
            Screens.tap(items.getChildAt(n - 1).findViewById(R.id.ll_item));
            ItemInputActivity item = Screens.next(input, ItemInputActivity.class);
            Screens.type(item, R.id.ed_text, "Item " + n);
            click(item, R.id.tv_save);
            Idle.until(() -> ("Item " + n).equals(text(items.getChildAt(n - 1), R.id.tv_item)));
        }
        // Taps the fourth row's text rather than the row itself. Only "Item 4" must then be sent
        // as MaintenanceProject.
        Screens.tap(items.getChildAt(3).findViewById(R.id.tv_item));

        TestServer.ok(API + "AddMaintenanceRecord", "{\"message\":\"Saved\"}");
        click(input, R.id.tv_save);
        assertEquals("Item 4", TestServer.await(API + "AddMaintenanceRecord").field("MaintenanceProject"));
    }
}
