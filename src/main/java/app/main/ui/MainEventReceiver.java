package app.main.ui;

import com.brivotec.user.domain.User;
import com.video.live.ui.main.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import app.chat.message3.SignalMessage;
import app.core.video.chat.config.OnlineRemindManager;
import app.core.video.chat.event.OnlineUserEvent;
import app.model2.ChatSession;
import app.videochat.signal.remind.RemindDaoHolder;
import d.a.o1.a.config.OnlineUnreadManager;

/**
 * The main screen's EventBus subscriber for the "online" signals SignalCenter receives: a friend
 * who came online (the signal's sender, with the greeting to send him under "say_hi_text") is
 * kept as an online reminder of the logged-in account (user_online_remind, one row a friend),
 * counted as an unread reminder (OnlineUnreadManager), and the main screen is told how many
 * friends are online (OnlineUserEvent), which may show its "friends online" dialog.
 */
public final class MainEventReceiver {
    public final MainActivity activity;
    public final RemindDaoHolder dataSource = new RemindDaoHolder();

    public MainEventReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SignalMessage signal) {
        if (!"online".equals(signal.getAction())) {
            return;
        }
        User friend = signal.getSender();
        if (friend == null || friend.id == null) {
            return;
        }
        long now = System.currentTimeMillis();
        ChatSession session = new ChatSession();
        session.user = friend;
        JSONObject data = signal.getData();
        session.text = data == null ? "" : data.optString("say_hi_text");
        session.lastActive = now;
        // replaces the friend's earlier reminder (unique per friend and account)
        dataSource.remindDao.insert(session);

        OnlineUnreadManager unread = OnlineUnreadManager.getInstance();
        unread.unreadCount++;
        unread.lastTime = now;
        unread.unreadConfig.putInt("remind_unread", unread.unreadCount);
        unread.unreadConfig.putLong("last_time", now);

        OnlineUserEvent event = new OnlineUserEvent(unread.unreadCount);
        OnlineRemindManager.getInstance().onOnlineUsers(event);
        EventBus.getDefault().post(event);
    }
}
