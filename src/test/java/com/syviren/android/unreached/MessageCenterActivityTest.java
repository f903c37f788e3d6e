/*
 * Checks the news centre and one category's message list against the test server. The first test
 * serves one item of type 4 and expects the centre's row to carry the Notice label. A tap must
 * start the list with that type as an int extra, and the list must request that type. openList
 * gives the other two tests a list holding two unread messages. One of them taps a message and
 * expects the read call, the dot to go and the announcement screen to open. The other deletes one
 * message in edit mode and expects the reloaded list.
 */
package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.AnnouncementActivity;
import com.syviren.android.activity.MessageCenterActivity;
import com.syviren.android.activity.MessageListActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.Tap;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


/** News centre: one row per category, a tap opens that category's list; there a tap marks a message read, edit mode deletes the chosen ones. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void listsCategoriesAndOpensOne() {
        // newstype 4 is the type the checks below expect to see as the Notice title and as the
        // started intent's extra.
        TestServer.ok("api/v1/news/getfirstforeachtype", "{\"hasnext\":false,\"list\":[{\"id\":\"n1\",\"title\":\"Down\","
                + "\"content\":\"c\",\"createtime\":\"2030-01-01\",\"newstype\":4,\"newsstatus\":0}]}");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        assertEquals("u1", TestServer.await("api/v1/news/getfirstforeachtype").field("userId"));
        ListView list = center.findViewById(R.id.lv_mlist);
        // The list view fills only after the reply arrives, so the wait is for at least one child
        // rather than an exact count.
        Idle.until(() -> list.getChildCount() >= 1);
        View row = list.getChildAt(0);
        assertEquals(center.getString(R.string.Notice), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        // This reply must be ready before the tap, because the list screen built from the started
        // intent requests it during setup.
        TestServer.ok("api/v1/news/getlist", "{\"hasnext\":false,\"list\":[]}");
        Tap.on(row.findViewById(R.id.tv_title));
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());
        // The category travels as an int extra under the key name, and the list must send it back
        // as the string 4 in newsType.
        assertEquals(4, intent.getIntExtra("name", -1));
        Robolectric.buildActivity(MessageListActivity.class, intent).setup();
        assertEquals("4", TestServer.await("api/v1/news/getlist").field("newsType"));
    }

    /**
     * Both messages have newsstatus 0, the state the next tests expect to show an unread dot; n1
     * is row 0 and n2 is row 1.
     */
    private static final String TWO = "{\"hasnext\":false,\"list\":[{\"id\":\"n1\",\"title\":\"Down\",\"newsstatus\":0},"
            + "{\"id\":\"n2\",\"title\":\"Up\",\"newsstatus\":0}]}";

    /** The notices list (category 4) with the messages n1 "Down" and n2 "Up", both unread. */
    private static MessageListActivity openList() {
        TestServer.ok("api/v1/news/getlist", TWO);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MessageListActivity.class).putExtra("name", 4);
        MessageListActivity screen = Robolectric.buildActivity(MessageListActivity.class, intent).setup().get();
        ListView list = screen.findViewById(R.id.list);
        // Waits until both rows are laid out, because callers index rows 0 and 1 straight away.
        Idle.until(() -> list.getChildCount() >= 2);
        return screen;
    }

    @Test
    public void aTapMarksAMessageReadAndOpensIt() {
        MessageListActivity screen = openList();
        ListView list = screen.findViewById(R.id.list);
        // Row 1 is message n2, titled Up.
        View dot = list.getChildAt(1).findViewById(R.id.iv_hongdian);
        assertEquals(View.VISIBLE, dot.getVisibility());
        // A positive width shows that the dot was laid out, not just marked visible.
        assertTrue("the unread dot draws", dot.getWidth() > 0);
        TestServer.ok("api/v1/news/markasread", "{}");
        Tap.text(list.getChildAt(1), "Up");
        assertEquals("n2", TestServer.await("api/v1/news/markasread").field("id"));
        // The dot is expected to go only once the read call has been handled, hence the wait
        // instead of an immediate check.
        Idle.until(() -> dot.getVisibility() == View.GONE);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(AnnouncementActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("n2", next.getStringExtra("id"));
    }

    @Test
    public void editModeDeletesTheChosenMessage() {
        MessageListActivity screen = openList();
        ListView list = screen.findViewById(R.id.list);
        // Edit mode comes first, so that the tap on the Down row chooses n1 instead of opening it;
        // the tap on bt_quanxuan is what shows the popup whose delete entry is used below.
        Tap.on(screen.findViewById(R.id.tv_bianji));
        Tap.text(list.getChildAt(0), "Down");
        Tap.on(screen.findViewById(R.id.bt_quanxuan));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();

        // Both replies are set before the delete tap: one for the delete call and one for the
        // reload that follows it, which now returns only n2.
        TestServer.ok("api/v1/news/Delete", "{}");
        TestServer.ok("api/v1/news/getlist", "{\"hasnext\":false,\"list\":[{\"id\":\"n2\",\"title\":\"Up\",\"newsstatus\":0}]}");
        Tap.on(Ui.find(popup.getContentView(), screen.getString(R.string.delete)));
        assertEquals("n1", TestServer.await("api/v1/news/Delete").field("id"));
        // The adapter count alone would not show the delete, so the wait also needs Down gone from
        // the list and Up still in it.
        Idle.until(() -> list.getAdapter().getCount() == 2 && Ui.find(list, "Down") == null && Ui.find(list, "Up") != null);
        // ll_delet must be hidden once the delete has gone through.
        assertEquals(View.GONE, screen.findViewById(R.id.ll_delet).getVisibility());
    }
}
