/*
 * Confirm action for the DeleteDialogHelper unfriend dialog. It removes the mask first. When a
 * delete callback was given, it posts the delete statistics event and asks the fragment
 * presenter's friend-request service to mark the owner-peer relationship as deleted. The request
 * is enqueued, so its result reaches DeleteContactCallback asynchronously, through a
 * JsonObjectParser paired with a StrangerCheckParser.
 */
package chat.dialog;

import android.os.Bundle;

import com.brivotec.chat.personal.contacts.ContactsFragment;
import com.brivotec.domain.ChatContact;

import app.chat.api2.FriendRequestApi;
import app.chat.api2.StrangerCheckParser;
import app.chat.contacts.list.ContactsFragmentListener;
import app.chat.contacts.list.action.ContactActionPresenter;
import app.chat.contacts.list.action.DeleteContactCallback;
import app.chat.stats.ChatMediaUtils;
import d.a.net.parse.JsonObjectParser;

public final class DeleteFriendCallback implements SimpleDialog.OnConfirmListener {
    public final DeleteDialogHelper presenter;
    public final DeleteDialogHelper.DeleteCallback callback;
    public final Object contact;
    public final int position;

    @Override
    public final void onConfirm() {
        DeleteDialogHelper deleteDialogHelper = this.presenter;
        DeleteDialogHelper.DeleteCallback deleteCallback = this.callback;
        Object contact = this.contact;
        // The mask is removed before anything else, so it is cleared even when there is no
        // callback.
        deleteDialogHelper.removeMask();
        if (deleteCallback != null) {
            // These casts assume the callback is a ContactsFragmentListener and the item is a
            // ChatContact. Other types throw ClassCastException.
            ContactsFragment contactsFragment = ((ContactsFragmentListener) deleteCallback).fragment;
            ChatContact chatContact = (ChatContact) contact;
            ChatMediaUtils.postEventWith("chatroom_delete_friends", new Bundle());
            ContactActionPresenter contactActionPresenter = contactsFragment.detailPresenter;
            // Without a detail presenter, only the statistics event is posted and no request is
            // sent.
            if (contactActionPresenter != null) {
                FriendRequestApi friendRequestApi = contactActionPresenter.friendRequestApi;
                String ownerId = chatContact.owner.id;
                String peerId = chatContact.peer.id;
                DeleteContactCallback deleteContactCallback = new DeleteContactCallback(contactActionPresenter, chatContact);
                friendRequestApi.getService().updateRelationship(ownerId, peerId, "deleted").enqueue(new JsonObjectParser<>(deleteContactCallback, new StrangerCheckParser(friendRequestApi)));
            }
        }
    }

    public DeleteFriendCallback(DeleteDialogHelper deleteDialogHelper, DeleteDialogHelper.DeleteCallback deleteCallback, Object contact, int position) {
        this.presenter = deleteDialogHelper;
        this.callback = deleteCallback;
        this.contact = contact;
        this.position = position;
    }
}
