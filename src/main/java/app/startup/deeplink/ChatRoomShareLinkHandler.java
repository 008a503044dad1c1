/*
 * Opens the chat room preparation screen for enter_chat_room links, passing the room id and a
 * from-share flag, then records a click event carrying that id. Links without roomId are refused
 * before anything is launched or tracked.
 */
package app.startup.deeplink;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import app.analytics.events.RoomEvents;
import app.intent.builder.ExtraCodecRegistry;
import app.intent.builder.IntentBuilder;
import app.util3.AppUtils;

import java.util.Objects;

public class ChatRoomShareLinkHandler extends DeepLinkHandler {

    @Override
    public boolean handle(Intent intent, Uri uri) {
        String roomId = uri.getQueryParameter("roomId");
        if (TextUtils.isEmpty(roomId)) {
            return false;
        }

        Objects.requireNonNull(ExtraCodecRegistry.instance);
        IntentBuilder builder = new IntentBuilder();
        builder.putString("mRoomId", roomId);
        builder.putBoolean("isFromShare", true);
        // The context comes from AppUtils here rather than ContextUtils; an application context
        // gets NEW_TASK below.
        Context context = AppUtils.getAppContext();
        builder.requestCode = -1;
        Intent targetIntent = builder.build();
        int requestCode = builder.requestCode;
        targetIntent.setComponent(new ComponentName(context.getPackageName(), "com.brivotec.chatroom.proxy.PrepareChatRoomActivity"));
        // FLAG_ACTIVITY_NEW_TASK is required for a launch from a non-Activity context.
        if (!(context instanceof Activity)) {
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            if (-1 != requestCode && context instanceof Activity) {
                ((Activity) context).startActivityForResult(targetIntent, requestCode);
            } else {
                context.startActivity(targetIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The event is sent after the launch attempt, even when that attempt threw.
        Bundle args = new Bundle();
        args.putString("chatroom_id", roomId);
        RoomEvents.trackRoomEvent("click_chatroom_share_link", args);
        // The refused path and the launched path both return false.
        return false;
    }

    @Override
    public String[] getSchemes() {
        // Gives the same result as actionsOf with one action.
        return new String[]{"enter_chat_room"};
    }
}
