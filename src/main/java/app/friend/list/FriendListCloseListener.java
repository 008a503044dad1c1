/*
 * Closes the friend list activity when the view this listener is attached to is clicked.
 */
package app.friend.list;

import android.view.View;

import com.brivotec.chat.personal.friend.FriendListActivity;

public final class FriendListCloseListener implements View.OnClickListener {
    public final FriendListActivity activity;

    public FriendListCloseListener(FriendListActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // finish() is called on the activity given at construction.
        this.activity.finish();
    }
}
