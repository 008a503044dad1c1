/*
 * Timer task that reads ChatManager's IM online flag and reports it as a "user_im_status"
 * analytics event with an is_online extra. Any exception is printed and logged, so a failing
 * report does not propagate into the Timer that runs it.
 */
package app.chat.list3;

import android.os.Bundle;
import android.util.Log;

import app.analytics.events.RoomEvents;

import java.util.TimerTask;

public class UserStatusTask extends TimerTask {
    public final ChatManager chatManager;

    @Override
    public void run() {
        try {
            boolean online = this.chatManager.imOnline;
            Bundle bundle = new Bundle();
            bundle.putBoolean("is_online", online);
            RoomEvents.trackEventWithExtras("user_im_status", bundle);
            Log.d("ChatApiManager", "Send User ImStatus :" + online);
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ChatApiManager", "Fetch User ImStatus Error");
        }
    }

    public UserStatusTask(ChatManager chatManager2) {
        this.chatManager = chatManager2;
    }
}
