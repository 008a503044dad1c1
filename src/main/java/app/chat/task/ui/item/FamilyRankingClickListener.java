package app.chat.task.ui.item;

import android.os.Bundle;
import android.view.View;

import app.ChatRoomManager;
import app.chatroom.model.EventPayload;
import app.chat.stats.ChatRoomAnalytics;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
public final class FamilyRankingClickListener implements View.OnClickListener {
    /**
     * Stateless, so one shared instance serves every view.
     */
    public static final FamilyRankingClickListener instance;

    /*
     * 点击事件监听
     */
    @Override
    public final void onClick(View view) {
        Bundle properties = new Bundle();
        properties.putString("from", "task_add_family");
        ChatRoomAnalytics.logEvent("enter_family_ranking_recommend", properties);
        // Throws NullPointerException before logging the event's payload if the room manager cache is
        // missing. The analytics event is already logged by then.
        Objects.requireNonNull(ChatRoomManager.getInstance().cache);
        EventBus.getDefault().post(
                new EventPayload(
                        1,
                        ""
                )
        );
    }

    static {
        instance = new FamilyRankingClickListener();
    }
}
