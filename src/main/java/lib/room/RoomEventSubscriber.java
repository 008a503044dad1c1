package lib.room;

import android.app.Activity;
import android.content.Context;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.List;

import app.ChatRoomManager;
import app.chatroom.model3.ChatRoomInfo;
import app.parser.AppUtils;
import app.util2.ActivityUtils;

/**
 * Process-wide EventBus subscriber for room events no screen handles: a room loaded by
 * PrepareChatRoomActivity (ChatRoomInfo: room + entry tag) is entered here. AppBootstrap creates
 * and registers the one instance.
 */
public final class RoomEventSubscriber {
    public static volatile RoomEventSubscriber instance;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ChatRoomInfo info) {
        if (info == null || info.room == null) {
            return;
        }
        ChatRoomManager.getInstance().requestHelper.enterRoom(topContext(), info.room, info.name);
    }

    /** The newest live activity, else the application context. */
    private static Context topContext() {
        List<Activity> activities = ActivityUtils.activities;
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity activity = activities.get(i);
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return AppUtils.getAppContext();
    }
}
