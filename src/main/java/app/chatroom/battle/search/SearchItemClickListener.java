/*
 * Click handler for search result rows. For a room that supports battles and whose battle status
 * is neither 0 nor 1, it posts an invite_room event carrying that room on the default EventBus and
 * dismisses the search dialog half a second later. Clicks on other rooms do nothing.
 */
package app.chatroom.battle.search;

import com.brivotec.chat.chatroom.battle.room.search.RoomBattleSearchRoomDialogFragment;
import com.brivotec.domain.ChatRoom;

import app.callback.ClickListener;
import app.chatroom.battle.RoomBattleEvent;
import kotlin.jvm.internal.Intrinsics;
import common.ext.RoomUtils;

import org.greenrobot.eventbus.EventBus;
public final class SearchItemClickListener<T> implements ClickListener {
    public final RoomBattleSearchRoomDialogFragment fragment;

    @Override
    public void onClick(Object item, int position) {
        ChatRoom chatRoom = (ChatRoom) item;
        Intrinsics.checkNotNullExpressionValue(chatRoom, "item");
        if (RoomUtils.supportsRoomBattle(chatRoom) && chatRoom.getBattleInfo().status != 1 && chatRoom.getBattleInfo().status != 0) {
            EventBus eventBus = EventBus.getDefault();
            Intrinsics.checkNotNullParameter(chatRoom, "inviteeChatRoom");
            eventBus.post(new RoomBattleEvent("invite_room", "", chatRoom));
            // The runnable is posted on the dialog's root view, so DismissRunnable runs on the UI
            // thread 500 ms later.
            RoomBattleSearchRoomDialogFragment.access$getMBinding$p(this.fragment).root.postDelayed(new DismissRunnable(this), 500);
        }
    }

    public SearchItemClickListener(RoomBattleSearchRoomDialogFragment roomBattleSearchRoomDialogFragment) {
        this.fragment = roomBattleSearchRoomDialogFragment;
    }
}
