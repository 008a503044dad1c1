/*
 * Fills the room search list's empty view with a "room not found" string once that view is
 * inflated.
 */
package ui.search;

import android.view.View;
import android.widget.TextView;

import com.brivotec.search.SearchRoomFragment;

import app.chat.StringResources;
import app.chat.ViewIds;
import com.aspsine.irecyclerview.OnEmptyViewInflateListener;

public class RoomEmptyViewBinder implements OnEmptyViewInflateListener {

    /**
     * The fragment argument is not stored, and the binder holds no state.
     */
    public RoomEmptyViewBinder(SearchRoomFragment fragment) {

    }

    @Override
    public void onEmptyViewInflated(View view) {
        TextView emptyTV = view.findViewById(ViewIds.refresh_empty_tv);
        // The text is set only when the inflated view contains this TextView.
        if (emptyTV != null) {
            emptyTV.setText(StringResources.search_room_not_found);
        }
    }
}
