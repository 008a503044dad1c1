/*
 * Continues room entry after the record-audio permission request. When it is granted and
 * ChatRoomFloatManager reports that a different room is active, it shows a leave-room confirmation
 * on the current top activity, and that dialog's EnterDialogClickListener does the entering.
 * Otherwise it enters at once through DefaultRoomEnterer.enterRoomDirectly. A denial ends the flow
 * and shows nothing.
 */
package app.chat.room.enter;

import android.app.Activity;

import com.brivotec.domain.ChatRoom;

import ui.tabs.ActivityHolder;
import app.chatroom.dialog2.ChatRoomMenuHelper;
import app.chatroom.main.ChatRoomFloatManager;
import d.a.l1.permission.PermissionResultListener;

/**
 * 录音权限申请结果回调
 * 授权后，再进房
 */
public final class ConfirmEnterCallback implements PermissionResultListener {
    /**
     * Enterer and arguments captured by enterFromList, passed on unchanged once the permission
     * answer arrives.
     */
    public final DefaultRoomEnterer enterer;
    public final ChatRoom room;
    public final Activity activity;
    public final String position;

    @Override
    public final void onResult(boolean granted) {
        if (granted) {
            if (ChatRoomFloatManager.getInstance().isOtherRoom(room.roomId)) {
                ChatRoomMenuHelper.showLeaveRoomConfirm(
                        ActivityHolder.getInstance().getCurrentActivity(),
                        new EnterDialogClickListener(enterer, activity, room, position)
                );
            } else {
                enterer.enterRoomDirectly(activity, room, position);
            }
        }
    }

    public ConfirmEnterCallback(
            DefaultRoomEnterer enterer,
            ChatRoom room,
            Activity activity,
            String position
    ) {
        this.enterer = enterer;
        this.room = room;
        this.activity = activity;
        this.position = position;
    }
}
