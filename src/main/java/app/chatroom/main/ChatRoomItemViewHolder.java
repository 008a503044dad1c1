/*
 * Holds one room item in a list: a container frame, a cover image, the bound room and a weak
 * reference to the hosting activity. showInviteDialog opens the room through ChatRoomFloatManager,
 * puts the returned view in the container and shows its pending invite seat dialog. clearRoomView
 * removes a room view added earlier.
 */
package app.chatroom.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.brivotec.chat.chatroom.main.ChatRoomActivity;
import com.brivotec.chat.chatroom.main.ChatRoomView;
import com.brivotec.domain.ChatRoom;

import app.ChatRoomManager;
import app.chat.ViewIds;
import app.ui.holder.ItemViewHolder;
import com.bumptech.glide.Glide;

import java.lang.ref.WeakReference;

public class ChatRoomItemViewHolder extends ItemViewHolder {
    public static boolean isShowing;
    /**
     * Held weakly so that the holder does not keep the activity reachable; readers must check
     * get() for null.
     */
    public WeakReference<ChatRoomActivity> activityRef;
    public ChatRoom room;
    public int position;
    public String pendingInvite = "";
    public final FrameLayout roomContainer = (FrameLayout) findView(ViewIds.room_view_container);
    public final ImageView roomCover = (ImageView) findView(ViewIds.iv_room_cover);

    public ChatRoomItemViewHolder(View view) {
        super(view);
    }

    @Override
    public void attachItem(Object item, int index) {
        this.room = (ChatRoom) item;
        clearRoomView();
        Glide.with(getContext()).load(ChatRoomManager.getInstance().getBackgroundProvider().getBackgroundRes());
        ChatRoomManager.getInstance();
        throw null;
    }

    /**
     * Only the child at index 1 is removed, which is where showInviteDialog's addView lands when
     * the container holds one other child; removing before adding keeps at most one added room
     * view.
     */
    public void clearRoomView() {
        if (this.roomContainer.getChildAt(1) != null) {
            this.roomContainer.removeViewAt(1);
        }
    }

    public void showInviteDialog(String roomType) {
        WeakReference<ChatRoomActivity> weakReference = this.activityRef;
        // Nothing happens if no activity was set or it has been collected, because openRoom is
        // given the live activity.
        if (weakReference != null && weakReference.get() != null) {
            clearRoomView();
            ChatRoomView openRoom = ChatRoomFloatManager.getInstance().openRoom(this.activityRef.get(), this.room, roomType);
            this.roomContainer.addView(openRoom);
            openRoom.showPendingInviteSeatDialog();
        }
    }
}
