/*
 * Tests a sick leave request end to end and holds the helpers the other tests in this package
 * share: login and reset of static picker state, following started activities, and finding rows,
 * labels and pickers in view trees. It also has helpers that tap views and read their text. next()
 * takes the intent the previous screen started, so each call must follow the tap that starts that
 * screen. The leave test checks the refusal without an approver, then the fields of the submitted
 * request and the screen started after it.
 */
package com.syviren.android.office2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.syviren.android.R;
import com.syviren.android.activity.ExaminationActivity;
import com.syviren.android.activity.InitiateLeaveActivity;
import com.syviren.android.activity.LeaveActivity;
import com.syviren.android.activity.LeavetypeActivity;
import com.syviren.android.base.MyApplication;
import com.syviren.android.javabean.User;
import com.syviren.android.log.ContactActivity;
import com.syviren.android.log.LogActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;
import com.syviren.android.utils.StringResources;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** A leave request from the approvals screen: type, start (end follows a day later), approver, sent. */
@RunWith(RobolectricTestRunner.class)
public class LeaveTest {
    /**
     * One department with one user, u4, so contact row 0 is that user; several tests pick it as
     * the approver.
     */
    static final String TREE = "[{\"name\":\"Office\",\"users\":[{\"id\":\"u4\",\"name\":\"Dee\",\"mobile\":\"444\"}]}]";

    @Before
    public void setUp() {
        TestServer.start();
        logIn();
        // Counters for the entries of the approvals screen.
        TestServer.ok("api/v1/service/ProcessTotal", "{\"pre\":\"2\",\"mypublic\":\"1\",\"myaccept\":\"0\"}");
        TestServer.ok("api/v1/service/Contact", TREE);
    }

    /** Logs in u0 and forgets the picker's shared state of earlier tests. */
    static void logIn() {
        User user = new User();
        user.setUserid("u0");
        user.setName("Me");
        user.setToken("t0");
        MyApplication.user = user;
        StringResources.departList.clear();
        StringResources.departList1.clear();
        LogActivity.allContact.clear();
        LogActivity.selectContact.clear();
        LogActivity.seachContact.clear();
        LogActivity.fileMap.clear();
    }

    static <T extends Activity> T next(Activity from, Class<T> type) {
        // Takes the next intent from the queue of activities the screen started; if none was
        // started, the null intent makes the test fail here.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // The target is built with that same intent, so its extras reach the new screen, and setup
        // takes it through create, start and resume.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    static View row(RecyclerView list, int index) {
        // Waits until the list has more than index children; index counts attached children, so it
        // only reaches rows that are laid out.
        Idle.until(() -> list.getChildCount() > index);
        return list.getChildAt(index);
    }

    /** Picks the given moment in the time picker dialog that is showing and confirms it. */
    static void pickTime(int year, int month, int day, int hour, int minute) {
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Both pickers sit in one dialog; the latest dialog must be that AlertDialog, or the cast
        // fails.
        DatePicker date = find(dialog.getWindow().getDecorView(), DatePicker.class);
        TimePicker time = find(dialog.getWindow().getDecorView(), TimePicker.class);
        // DatePicker months start at 0, so the month 3 given for March becomes 2.
        date.updateDate(year, month - 1, day);
        time.setHour(hour);
        time.setMinute(minute);
        // Confirming with the positive button is what hands the picked moment to the screen.
        LeaveTest.click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        Idle.until(() -> true);
    }

    static <V extends View> V find(View root, Class<V> type) {
        // Pre-order depth-first search: the root is checked before its children, the first match
        // wins, and null comes back when nothing matches.
        if (type.isInstance(root)) return type.cast(root);
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                V found = find(group.getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps a view as a person does: a touch at the centre of the text or icon shown. */
    static void click(View view) {
        Tap.on(view);
    }

    /** The text the user sees in a tile or row (its first shown, non-empty text). */
    static TextView label(View group) {
        // Hidden and empty TextViews are skipped, so a blank placeholder never counts as the
        // label.
        if (group instanceof TextView && group.isShown() && ((TextView) group).length() > 0) return (TextView) group;
        if (group instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) group;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = label(g.getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Taps the text shown in the given tile or row of screen. */
    static void tap(Activity screen, int group) {
        TextView text = label(screen.findViewById(group));
        // The failure names the resource entry, so a tile that shows nothing is easy to find.
        if (text == null) throw new AssertionError("nothing shown in " + screen.getResources().getResourceEntryName(group));
        Tap.on(text);
    }

    static String text(Activity a, int id) {
        // Throws a ClassCastException if the id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void sendsASickLeaveOfOneDayToThePickedApprover() {
        ExaminationActivity exam = Robolectric.buildActivity(ExaminationActivity.class).setup().get();
        tap(exam, R.id.qingjia);
        LeaveActivity leave = next(exam, LeaveActivity.class);

        tap(leave, R.id.rl_qingjialeiixin);
        LeavetypeActivity type = next(leave, LeavetypeActivity.class);
        tap(type, R.id.ll_bingjia);
        ImageView mark = type.findViewById(R.id.iv_bingjia);
        // The check mark on the picked type is shown and has a drawable.
        assertTrue(mark.isShown() && mark.getDrawable() != null);
        LeaveTest.click(type.findViewById(R.id.sava));
        assertTrue(type.isFinishing());
        // Saving closes the type screen, and the leave form shows the localized name of the type.
        assertEquals(leave.getString(R.string.sick_leave), text(leave, R.id.tv_qingjialeixin));

        LeaveTest.click(leave.findViewById(R.id.ttv_kaishishijian));
        pickTime(2026, 3, 9, 9, 0);
        // The end follows one day after the start: 03-09 09:00 gives 03-10 09:00.
        assertEquals("2026-03-10 09:00", text(leave, R.id.tv_jieshushijian));
        assertTrue("the start row stands above the end row",
                leave.findViewById(R.id.ttv_kaishishijian).getTop() < leave.findViewById(R.id.tv_jieshushijian).getTop());
        assertEquals("1", text(leave, R.id.qingjiatianshu));
        ((TextView) leave.findViewById(R.id.et_qingjiashiyou)).setText("flu");

        // No approver yet: refused, nothing sent.
        LeaveTest.click(leave.findViewById(R.id.daily_submit));
        assertEquals(leave.getString(R.string.shenpi_null), ShadowToast.getTextOfLatestToast());

        LeaveTest.click(label(row(leave.findViewById(R.id.rc_shenpiren), 0).findViewById(R.id.daily_add_layout)));
        ContactActivity contacts = next(leave, ContactActivity.class);
        // Selects u4; confirming returns that choice to the form.
        click(row(contacts.findViewById(R.id.contact_recyclerview), 0).findViewById(R.id.contact_recycler_select));
        LeaveTest.click(contacts.findViewById(R.id.contact_confirm));

        TestServer.ok("api/v1/service/Holiday", "{}");
        LeaveTest.click(leave.findViewById(R.id.daily_submit));
        server.RestServer.Request sent = TestServer.await("api/v1/service/Holiday");
        // Sick leave goes out as type id 3.
        assertEquals("3", sent.field("typeid"));
        assertEquals("2026-03-09 09:00", sent.field("start"));
        assertEquals("2026-03-10 09:00", sent.field("end"));
        // Shown as 1 but sent as 1.0, so the sent count is formatted differently from the field.
        assertEquals("1.0", sent.field("days"));
        assertEquals("flu", sent.field("reason"));
        // checks holds more than the picked id, so only the ",u4" part is asserted, with the whole
        // value as the failure message.
        assertTrue(sent.field("checks"), sent.field("checks").contains(",u4"));
        Idle.until(leave::isFinishing);
        // Once finished, the form has started InitiateLeaveActivity, the same list screen that
        // MyRequestsTest opens.
        assertEquals(InitiateLeaveActivity.class.getName(),
                shadowOf(leave).getNextStartedActivity().getComponent().getClassName());
    }
}
