/*
 * Click handler that starts a chat room search by calling searchChatRooms on the
 * SearchChatRoomsActivity it holds.
 */
package chat.search.dialog;

import android.view.View;

import com.brivotec.chat.list.dialog.SearchChatRoomsActivity;

public final class SearchButtonListener implements View.OnClickListener {
    public final SearchChatRoomsActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.searchChatRooms();
    }

    public SearchButtonListener(SearchChatRoomsActivity activity) {
        this.activity = activity;
    }
}
