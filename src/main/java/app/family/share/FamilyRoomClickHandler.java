/*
 * Opens a chat room from the family homepage room list. A click logs the room with source
 * "family_homepage", then asks ChatRoomManager to enter the room at the clicked position within
 * the adapter's full item list.
 */
package app.family.share;

import android.app.Activity;

import app.ChatRoomManager;
import app.widget.adapter.MultiTypeAdapter;
import ui.tabs.ActivityHolder;
import app.chat.stats.ChatRoomAnalytics;
import app.callback.ClickListener;
import d.a.n1.recycler.ItemAdapter;

import com.brivotec.domain.ChatRoom;

import java.util.ArrayList;

public final class FamilyRoomClickHandler implements ClickListener {
    public final MultiTypeAdapter adapter;

    @Override
    public final void onClick(Object obj, int pos) {
        ItemAdapter itemAdapter = this.adapter;
        ChatRoom room = (ChatRoom) obj;
        Activity currentActivity = ActivityHolder.getInstance().getCurrentActivity();
        // Without a current activity the click is ignored: nothing is logged and no room opens.
        if (currentActivity == null) {
            return;
        }
        ChatRoomAnalytics.logClickChatroom(room.roomId, "family_homepage", room.verified, room.live);
        // new ArrayList hands over a copy, so later changes to the adapter's items do not change
        // the list being entered.
        ChatRoomManager.getInstance().requestHelper.enterFromList(currentActivity, new ArrayList<>(itemAdapter.items), pos, "family_homepage");
    }

    public FamilyRoomClickHandler(MultiTypeAdapter multiTypeAdapter) {
        this.adapter = multiTypeAdapter;
    }
}
