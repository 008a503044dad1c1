/*
 * On a long press of a friend request row, shows a delete dialog for that request and position,
 * anchored on the holder's root view, provided the holder has a delete callback.
 */
package app.friend.request;

import android.view.View;

import com.brivotec.domain.NewFriendRequest;

import chat.dialog.DeleteDialogHelper;

public final class RequestLongClickListener implements View.OnLongClickListener {
    public final NewFriendRequestViewHolder holder;
    public final int position;
    public final NewFriendRequest request;

    public RequestLongClickListener(NewFriendRequestViewHolder newFriendRequestViewHolder, NewFriendRequest newFriendRequest, int position) {
        this.holder = newFriendRequestViewHolder;
        this.request = newFriendRequest;
        this.position = position;
    }

    @Override // android.view.View.OnLongClickListener
    public final boolean onLongClick(View view) {
        NewFriendRequestViewHolder holder = this.holder;
        NewFriendRequest request = this.request;
        int position = this.position;
        // The callback is read when the press happens, not when the listener was created.
        if (holder.longClickListener != null) {
            new DeleteDialogHelper<>(holder.getContext(), holder.rootView).show(request, position, holder.longClickListener);
        }
        // Returns false in every case, so the long press is reported as not consumed.
        return false;
    }
}
