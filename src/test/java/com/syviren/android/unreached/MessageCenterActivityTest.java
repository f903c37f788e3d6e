package com.syviren.android.unreached;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.syviren.android.R;
import com.syviren.android.activity.MessageCenterActivity;
import com.syviren.android.activity.MessageListActivity;
import com.syviren.android.testsupport.Idle;
import com.syviren.android.testsupport.TestServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J85: news centre: one row per category, a tap opens that category's list. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterActivityTest {
    @Before
    public void setUp() {
        TestServer.start();
        Ui.logIn();
    }

    @Test
    public void listsCategoriesAndOpensOne() {
        TestServer.ok("api/v1/news/getfirstforeachtype", "{\"hasnext\":false,\"list\":[{\"id\":\"n1\",\"title\":\"Down\","
                + "\"content\":\"c\",\"createtime\":\"2030-01-01\",\"newstype\":4,\"newsstatus\":0}]}");
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        assertEquals("u1", TestServer.await("api/v1/news/getfirstforeachtype").field("userId"));
        ListView list = center.findViewById(R.id.lv_mlist);
        Idle.until(() -> list.getChildCount() >= 1);
        View row = list.getChildAt(0);
        assertEquals(center.getString(R.string.Notice), ((TextView) row.findViewById(R.id.tv_title)).getText().toString());

        TestServer.ok("api/v1/news/getlist", "{\"hasnext\":false,\"list\":[]}");
        row.findViewById(R.id.ll_guzhangzhenduan).performClick();
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(MessageListActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(4, intent.getIntExtra("name", -1));
        Robolectric.buildActivity(MessageListActivity.class, intent).setup();
        assertEquals("4", TestServer.await("api/v1/news/getlist").field("newsType"));
    }
}
