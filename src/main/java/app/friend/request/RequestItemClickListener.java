/*
 * Handles a tap on a friend request row. It records the request on the fragment, then either opens
 * an unaccepted conversation with a contact built from the request or, when the request is already
 * approved, passes a friend relation straight to the fragment.
 */
package app.friend.request;

import com.brivotec.chat.personal.request.NewFriendRequestsFragment;
import com.brivotec.domain.ChatContact;
import com.brivotec.domain.NewFriendRequest;

import app.callback.ClickListener;
import app.social.Relation;
import chat.core.ChatManager;

public final class RequestItemClickListener implements ClickListener {
    public final NewFriendRequestsFragment fragment;

    public RequestItemClickListener(NewFriendRequestsFragment newFriendRequestsFragment) {
        this.fragment = newFriendRequestsFragment;
    }

    @Override // app.callback.ClickListener
    public final void onClick(Object obj, int position) {
        NewFriendRequestsFragment fragment = this.fragment;
        NewFriendRequest request = (NewFriendRequest) obj;
        // Set before either branch, so both paths run with this request already stored on the
        // fragment.
        fragment.relationshipRequest = request;
        // remark must be non-null. Any value other than "approved" opens the request chat.
        if (!request.remark.equals("approved")) {
            ChatContact contact = ChatContact.fromFriendRequest(request);
            // Uses the fragment's context with the chat manager's shared event handler.
            ChatManager.getInstance().eventHandler.openUnacceptedConversation(fragment.getContext(), contact, request);
        } else {
            // Already approved: treat the relation as friends without asking the server
            Relation relation = new Relation();
            // Only type is set; every other Relation field keeps its default.
            relation.type = "friend";
            fragment.onFetchRelationShipSuccess(relation);
        }
    }
}
