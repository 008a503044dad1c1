/*
 * Handles a tap on a friend request's agree button. It logs an analytics event, sends an
 * agree_add_friend text message through the holder's sender, and then notifies the holder's agree
 * listener with the request and row position captured at bind time.
 */
package app.friend.request;

import android.os.Bundle;
import android.view.View;

import com.brivotec.domain.NewFriendRequest;

import app.chat.message3.Message;
import app.chat.message3.TextMessage;
import app.chat.stats.ChatMediaUtils;

public final class AgreeClickListener implements View.OnClickListener {
    public final NewFriendRequestViewHolder holder;
    public final int position;
    public final NewFriendRequest request;

    public AgreeClickListener(NewFriendRequestViewHolder newFriendRequestViewHolder, NewFriendRequest newFriendRequest, int position) {
        this.holder = newFriendRequestViewHolder;
        this.request = newFriendRequest;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        NewFriendRequestViewHolder holder = this.holder;
        NewFriendRequest request = this.request;
        int position = this.position;
        ChatMediaUtils.postEvent("chatroom_accept_friends", new Bundle());
        Message message = new TextMessage("agree_add_friend");
        // The message is addressed to the request's receiver and sent as its sender, so both must
        // be non-null.
        message.remoteId = request.receiver.id;
        message.selfId = request.sender.id;
        holder.formatter.sendMessage(message, "-1");
        NewFriendRequestAdapter.OnAgreeListener onAgreeListener = holder.agreeListener;
        // The listener is optional; the message is sent whether or not one is set.
        if (onAgreeListener != null) {
            onAgreeListener.onAgree(request, position);
        }
    }
}
