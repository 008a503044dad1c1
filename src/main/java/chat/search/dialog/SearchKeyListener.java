/*
 * Key listener that lets the Enter key on the search field start a chat room search in the
 * activity it holds.
 */
package chat.search.dialog;

import android.view.KeyEvent;
import android.view.View;

import com.brivotec.chat.list.dialog.SearchChatRoomsActivity;

public final class SearchKeyListener implements View.OnKeyListener {
    public final SearchChatRoomsActivity activity;

    @Override
    public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        SearchChatRoomsActivity searchChatRoomsActivity = this.activity;
        boolean handled = false;
        // ACTION_DOWN of the Enter key starts the search
        if (keyEvent.getAction() == 0 && keyCode == 66) {
            searchChatRoomsActivity.searchChatRooms();
            handled = true;
        }
        // Returning true consumes the Enter press; every other key or action returns false, so
        // normal typing continues.
        return handled;
    }

    public SearchKeyListener(SearchChatRoomsActivity activity) {
        this.activity = activity;
    }
}
