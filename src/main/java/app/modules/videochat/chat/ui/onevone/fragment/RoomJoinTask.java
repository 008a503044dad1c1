/*
 * Runnable that reports entering the room through the session, with the room id, the current user
 * id and the friend id, and then clears the view model's reset reason.
 */
package app.modules.videochat.chat.ui.onevone.fragment;

import com.brivotec.video.chat.ui.onevone.fragment.BaseChat1v1Fragment;
import com.brivotec.video.chat.ui.onevone.fragment.VideoChat1v1Fragment;

import app.user.UserExtensionsKt;

public final class RoomJoinTask implements Runnable {
    public final VideoChat1v1Fragment fragment;

    public RoomJoinTask(VideoChat1v1Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        BaseChat1v1Fragment fragment = this.fragment;
        fragment.getChatInitializer().reportEnterRoom(fragment.getParams().roomId, UserExtensionsKt.getCurrentUserId(), fragment.getParams().getFriendId());
        // Cleared only after the report, so the reset reason stays set until entry has been
        // reported.
        fragment.getViewModel().clearResetReason();
    }


}
