/*
 * Decides from a push's string map whether the push is consumed here, returning true if so. A
 * "chatroom" push with trigger "settle_user" while the app is in the foreground is tracked as an
 * "alert" and starts a room status query, which answers through GatherMemberDialogListener.
 * Otherwise a push whose push_type is "chatroom_bc" is consumed, and it is reported on the main
 * handler only in the foreground.
 */
package app.push;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.brivotec.push.domain.PushItem;

import app.chat.api2.RoomApi;
import d.a.n1.app.ForegroundTracker;
import app.chat.room.push.GatherMemberDialogListener;
import app.chat.room.push.RoomServiceHolder;
import app.notify.NotificationChannels;
import app.push.track.ArriveTask;
import app.push.track.PushTracker;
import report.HandlerHolder;
import report.ReportTask;

import java.util.Map;

public class PushInterceptor extends HandlerHolder {
    @Override
    public boolean intercept(Context context, Map<String, String> data) {
        Log.d("PushInterceptor", data.toString());
        boolean intercepted = false;
        String alliesStr = data.get("type");
        if ("chatroom".equals(alliesStr)) {
            String trigger = data.get("trigger");
            if ("settle_user".equals(trigger) && ForegroundTracker.getInstance().foreground) {
                String chatroomId = data.get("chatroom_id");
                RoomApi roomApi = RoomServiceHolder.service;
                Map<String, String> info = NotificationChannels.idMap;
                Bundle bundle = new Bundle();
                // Every entry is copied into a Bundle, because both PushItem.fromBundle and
                // ArriveTask take a Bundle rather than a Map.
                for (Map.Entry<String, String> entry : data.entrySet()) {
                    bundle.putString(entry.getKey(), entry.getValue());
                }
                PushItem item = PushItem.fromBundle(bundle, false);
                PushTracker.mainHandler.postDelayed(new ArriveTask(bundle, "alert"), 500L);
                RoomServiceHolder.service
                        .queryRoomStatus(chatroomId, new GatherMemberDialogListener(item, chatroomId));
                intercepted = true;
            }
        }

        if (!intercepted) {
            // Reached only when the chatroom branch didn't consume the push. A "chatroom_bc" push
            // is consumed even in the background, but reported only in the foreground.
            boolean asAd = "chatroom_bc".equals(data.get("push_type"));
            if (asAd && ForegroundTracker.getInstance().foreground) {
                HandlerHolder.mainHandler.post(new ReportTask(data));
            }
            if (asAd) {
                intercepted = true;
            }
        }

        return intercepted;
    }
}
