/*
 * Click handler that closes the search screen by finishing the SearchChatRoomsActivity it was
 * built with.
 */
package chat.search.dialog;

import android.view.View;

import com.brivotec.chat.list.dialog.SearchChatRoomsActivity;

public final class SearchCloseListener implements View.OnClickListener {
    public final SearchChatRoomsActivity activity;

    @Override
    public void onClick(View view) {
        this.activity.finish();
    }

    public SearchCloseListener(SearchChatRoomsActivity activity) {
        this.activity = activity;
    }
}
