/*
 * Finishes the new-friend-requests activity when the bound view is clicked, using the activity
 * reference kept since construction.
 */
package app.friend.request;

import android.view.View;

import com.brivotec.chat.personal.request.NewFriendRequestsActivity;

public final class CloseActivityListener implements View.OnClickListener {
    public final NewFriendRequestsActivity activity;

    public CloseActivityListener(NewFriendRequestsActivity newFriendRequestsActivity) {
        this.activity = newFriendRequestsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.activity.finish();
    }
}
