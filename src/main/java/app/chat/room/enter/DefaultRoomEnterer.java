/*
 * Routes every way into a chat room through one pipeline. enterRoom wraps a single room as a
 * one-item list for enterFromList, which either minimizes a room the user is already in, or picks
 * a room and requests microphone permission, handing off to ConfirmEnterCallback. That callback,
 * possibly via a leave-room confirmation, calls enterRoomDirectly. enterRoomDirectly puts a
 * passcode check in front of verified rooms owned by someone else, then starts the room activity
 * with an intent from createRoomIntent. enterFloating skips the permission and passcode steps and
 * launches straight from that intent.
 */
package app.chat.room.enter;

import app.parser.AppUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.brivotec.chat.chatroom.dialog.lock.RoomPasscodeDialog;
import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.domain.ChatRoom;

import ui.tabs.ActivityHolder;
import app.chat.StringResources;
import app.chatroom.main.ChatRoomFloatManager;
import chatroom.queue.RoomQueue;
import app.util2.ActivityUtils;
import app.user.CurrentUserManager;
import d.a.l1.permission.PermissionRequester;
import app.common.util.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 默认的进房实现类
 */
public class DefaultRoomEnterer implements RoomEnterer {
    /**
     * Activity that every room intent targets; the constructor fixes it to ChatRoomActivity.
     */
    public final Class<?> roomActivityClass;

    public DefaultRoomEnterer() {
        this.roomActivityClass = ChatRoomActivity.class;
    }

    @Override
    public void enterFromList(
            Context context,
            List<ChatRoom> chatRooms,
            int position,
            String from
    ) {
        Activity activity = ActivityUtils.getActivity(context);
        if (null != activity && !AppUtils.isEmptyCollection(chatRooms)) {
            int listSize = chatRooms.size();
            // Clamps an index past the end to the last room, e.g. size 3 and position 5 give index
            // 2; a negative position is not clamped, and the empty-list check above keeps size - 1
            // at zero or more.
            int enterPosition = position >= listSize ? listSize - 1 : position;
            // Tapping the room the user is already in only minimizes it instead of entering it
            // again.
            if (ChatRoomFloatManager.getInstance().isInRoom(chatRooms.get(enterPosition).roomId)) {
                ChatRoomFloatManager.getInstance().minimizeRoom(activity);
            } else {
                ChatRoom room = RoomQueue.INSTANCE.pickRoom(chatRooms, enterPosition, from);
                PermissionRequester permissionRequester = PermissionRequester.forRecordAudio(
                        activity.getResources().getString(
                                StringResources.audio_record_perm_tips
                        )
                );
                permissionRequester.ignoreSaved = true;
                permissionRequester.requestPermissions(
                        activity,
                        new ConfirmEnterCallback(this, room, activity, from)
                );
            }
        }
    }

    @Override
    public void enterFloating(Context context, ChatRoom room) {
        // The source tag is fixed to "float" on this path.
        Intent intent = this.createRoomIntent(context, room, "float");

        try {
            // Launches through a PendingIntent; if building or sending it throws, it falls back to
            // a plain startActivity with the same intent.
            PendingIntent.getActivity(context, 0, intent, 0).send();
        } catch (Exception e) {
            e.printStackTrace();
            context.startActivity(intent);
        }

    }

    @Override
    public void enterRoom(Context context, ChatRoom room, String from) {
        ArrayList chatRooms = new ArrayList();
        chatRooms.add(room);
        this.enterFromList(context, chatRooms, 0, from);
    }

    @SuppressLint("WrongConstant")
    public Intent createRoomIntent(Context context, ChatRoom room, String from) {
        Intent intent = new Intent(context, roomActivityClass);
        intent.putExtra("chat_item", room);
        // Starting an activity from a non-Activity context requires a new task, so the flag is
        // added only in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        // Gives each intent distinct data from the current millisecond count, so
        // Intent.filterEquals treats intents built at different times as different.
        intent.setData(
                Uri.parse(
                        CommonUtils.newStringBuilderFrom("chat://").append(System.currentTimeMillis()).toString())
        );
        intent.putExtra("chat_position", from);
        return intent;
    }

    public void enterRoomDirectly(Context context, ChatRoom room, String from) {
        // A null room is only logged; nothing is launched.
        if (null == room) {
            Log.e("ChatRoomActivity", "enterRoomDirectly:  >> chatRoom is null, pls check it!!!!");
        } else {
            // A passcode is asked only for verified rooms the current user does not own; owners
            // and unverified rooms go straight in.
            if (room.verified && !CurrentUserManager.getInstance().isUser(room.ownerId)) {
                Context entryContext = ActivityHolder.getInstance().getCurrentActivity();
                // Shows the dialog on the top activity when one is known, otherwise on the
                // caller's context; PasscodeEnterCallback carries this enterer and the same
                // arguments.
                RoomPasscodeDialog.show(
                        null == entryContext ? context : entryContext,
                        1,
                        room,
                        new PasscodeEnterCallback(this, room, context, from)
                );
            } else {
                context.startActivity(this.createRoomIntent(context, room, from));
            }

        }
    }
}
