package com.syviren.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.syviren.android.activity.MainActivity;
import com.syviren.android.bus.RealEvent;

import cn.jpush.android.api.JPushInterface;
import de.greenrobot.event.EventBus;

/**
 * Receives the messages JPush pushes to this app. While MainActivity is in the foreground, a
 * message is handed on as MainActivity.MESSAGE_RECEIVED_ACTION with its text and extras, and the
 * notification centre reloads its categories (event "5") so the new message shows.
 */
public class PushReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction()) || !MainActivity.isForeground) {
            return;
        }
        Intent msgIntent = new Intent(MainActivity.MESSAGE_RECEIVED_ACTION);
        msgIntent.putExtra(MainActivity.KEY_MESSAGE, intent.getStringExtra(JPushInterface.EXTRA_MESSAGE));
        msgIntent.putExtra(MainActivity.KEY_EXTRAS, intent.getStringExtra(JPushInterface.EXTRA_EXTRA));
        context.sendBroadcast(msgIntent);
        EventBus.getDefault().post(new RealEvent("5"));
    }
}
