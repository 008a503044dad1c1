/*
 * Runs when a friend request dialog closes: it clears the current user id and, if any request is
 * queued, removes the first entry the map's iterator yields and passes that user to
 * showFriendRequestDialog, which opens the next dialog.
 */
package app.chatroom.dialog;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.Map;

public final class FriendRequestDismissListener implements DialogInterface.OnDismissListener {
    public final FriendRequestController controller;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FriendRequestController friendRequestController = this.controller;
        String remove = "";
        // Cleared first; showFriendRequestDialog sets it again if it goes on to open another
        // dialog.
        friendRequestController.pendingUserId = remove;
        // Show the next queued request, if any
        Iterator it = friendRequestController.pendingRequests.entrySet().iterator();
        if (it.hasNext()) {
            remove = (String) ((Map.Entry) it.next()).getKey();
            // The entry is removed before the call, so a user skipped by the two-hour rule leaves
            // the queue instead of being retried.
            friendRequestController.showFriendRequestDialog(friendRequestController.pendingRequests.remove(remove));
        }
    }

    public FriendRequestDismissListener(FriendRequestController friendRequestController) {
        this.controller = friendRequestController;
    }
}
