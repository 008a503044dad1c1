/*
 * Menu action tied to one gather-members item. While that item is in cool time it shows a short
 * toast. Otherwise it opens a confirm dialog whose click listener is built from the current room
 * id.
 */
package d.a.b.b.menuaction;

import android.content.Context;

import com.brivotec.chat.chatroom.menu.BottomMenuDialog;
import com.brivotec.domain.ChatRoom;

import app.chat.StringResources;
import app.chat.room.push.GatherMembersClickListener;
import app.chat.room.push.RoomServiceHolder;
import app.chatroom.dialog2.CommonDialog;
import app.parser.AppUtils;
import app.chat.api2.RoomApi;
import app.util2.ToastUtils;

public final class GatherMembersMenuAction implements BottomMenuItem.MenuAction {
    /**
     * inCoolTime is read from this item on every click, so changes made to it after construction
     * take effect.
     */
    public final BottomMenuItem item;

    @Override
    public final void onMenuClick(ChatRoom chatRoom, BottomMenuDialog bottomMenuDialog) {
        if (this.item.inCoolTime) {
            ToastUtils.showShort(bottomMenuDialog.getActivity(), StringResources.gather_member_in_cool_time);
        } else {
            Context activity = bottomMenuDialog.getActivity();
            String roomId = chatRoom.roomId;
            RoomApi roomApi = RoomServiceHolder.service;
            // The title and content are set on the builder before build(), so the built dialog
            // already carries them.
            CommonDialog.Builder builder = new CommonDialog.Builder(activity);
            builder.title = activity.getString(StringResources.gather_members);
            builder.content = activity.getString(StringResources.gather_members_tips);
            CommonDialog build = builder.build();
            // The listener is set on the built dialog and holds only the room id of the room at
            // click time.
            build.clickListener = new GatherMembersClickListener(roomId);
            AppUtils.showDialog(build);
        }
    }

    public GatherMembersMenuAction(BottomMenuItem bottomMenuItem) {
        this.item = bottomMenuItem;
    }
}
